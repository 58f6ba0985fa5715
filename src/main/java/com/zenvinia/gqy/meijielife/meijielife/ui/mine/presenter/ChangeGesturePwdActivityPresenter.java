/*
 * Submits a new gesture password for the signed-in user and reports the result to the
 * gesture-password screen. The phone number and equipment id come from the user bean held by
 * AppApplication, so a user must already be stored before changeGesturePwd is called. On success
 * the new signpwd is passed back to the activity through setBackFinsh. On a rejected response only
 * the server's message is shown.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.UserEditBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangeGesturePwdActivity;

import java.util.HashMap;

public class ChangeGesturePwdActivityPresenter {
    private ChangeGesturePwdActivity changeGesturePwdActivity;

    public ChangeGesturePwdActivityPresenter(ChangeGesturePwdActivity changeGesturePwdActivity) {
        this.changeGesturePwdActivity = changeGesturePwdActivity;
    }

    /**
     * signpwd is final because the anonymous callback reads it after the request completes.
     */
    public void changeGesturePwd(final Context mContext, AccountModifyInteractor accountModifyInteractor, final String signpwd) {
        HashMap<String, String> params = new HashMap<>();
        String tel = AppApplication.getInstance().getUserbean(mContext).getTel();
        String equipmentid = AppApplication.getInstance().getUserbean(mContext).getEquipmentid();
        params.put("equipmentid", equipmentid);
        params.put("tel", tel);
        params.put("signpwd", signpwd);

        changeGesturePwdActivity.showLoad("");
        accountModifyInteractor.changeGesturePwd(new BaseSubsribe<UserEditBean>() {
            @Override
            public void onSuccess(UserEditBean userEditBean) {
                changeGesturePwdActivity.dismiss();
                // Both branches toast the server's own message. Only the success branch hands
                // signpwd to the activity.
                if (userEditBean.isSuccess()){
                    changeGesturePwdActivity.showToast(userEditBean.getMsg());
                    //销毁当前页
                    changeGesturePwdActivity.setBackFinsh(signpwd);
                }else {
                    changeGesturePwdActivity.showToast(userEditBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On network failure the loading view is dismissed and a toast is shown.
                changeGesturePwdActivity.dismiss();
                changeGesturePwdActivity.showToast("网速慢,请检查网络");
            }
        },params);
    }
}
