/*
 * Changes the account password and, once the server accepts it, logs the user out locally and
 * opens the login screen. changePwd reads the phone number from the stored user bean and sends it
 * with the passwords. On success it clears the login flag, records a logout, replaces the stored
 * user with a blank bean, empties several preference values, starts login and finishes this
 * activity. A rejected response or a network error only shows a toast, and the stored session is
 * left as it was.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangePwdBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.HashMap;

public class ChangePwdActivityPresenter {
    private ChangePwdActivity changePwdActivity;

    public ChangePwdActivityPresenter(ChangePwdActivity changePwdActivity) {
        this.changePwdActivity = changePwdActivity;
    }

    public void changePwd(final Context mContext, AccountModifyInteractor accountModifyInteractor, String pwd, String nowPwd) {
        HashMap<String, String> params = new HashMap<>();
        String tel = AppApplication.getInstance().getUserbean(mContext).getTel();
        params.put("tel", tel);
        params.put("pwd", pwd);
        // Both the affirmPwd and nowPwd fields are filled from the nowPwd argument.
        params.put("affirmPwd", nowPwd);
        params.put("nowPwd", nowPwd);

        changePwdActivity.showLoad("");
        accountModifyInteractor.changePwd(new BaseSubsribe<ChangePwdBean>() {
            @Override
            public void onSuccess(ChangePwdBean changePwdBean) {
                changePwdActivity.dismiss();
                // This response type exposes isSUCCESS rather than the isSuccess used by the other
                // beans in these presenters.
                if (changePwdBean.isSUCCESS()){
                    changePwdActivity.showToast("修改成功，请重新登录");
                    AppApplication.setBooleanValue("is_login", false);
                    LoginBean.DataBean userbean = new LoginBean.DataBean();
                    // The logout record takes its id from the stored user, read before the stored
                    // bean is overwritten a few steps below.
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(), "退出登录", "");
                    SharedPreferences.getInstance().remove(userbean.getId()+"isNew");
                    userbean.setTel(null);
                    userbean.setEquipmentid(null);
                    // id and iskeeper are set to -1 and every text field to null, so the saved
                    // bean describes no signed-in user.
                    userbean.setId(-1);
                    userbean.setHead(null);
                    userbean.setNickName(null);
                    userbean.setPwd(null);
                    userbean.setUserName(null);
                    userbean.setTrade(null);
                    userbean.setSignPwd(null);
                    userbean.setIskeeper(-1);
                    mContext.getSharedPreferences("add", Context.MODE_PRIVATE).edit().putString("add","").commit();
                    // Stores the blank bean in place of the logged-in user, so later getUserbean
                    // calls return the blank values.
                    AppApplication.getInstance().setUserbean(mContext, userbean);
                    SharedPreferences.getInstance().putString("findcode","");
                    SharedPreferences.getInstance().putString("findcodes","");
                    SharedPreferences.getInstance().putString("code","");
                    // Clears these two app-level tip values as part of the logout reset.
                    AppApplication.setFreeTip("shopsnum", "");
                    AppApplication.setFreeTip("forward_first", "");
                    NavigationManager.startLogin(mContext);
                    changePwdActivity.finish();
                }else {
                    changePwdActivity.showToast( "修改失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Here the toast is shown before super.onError, the reverse of the order used by
                // the other presenters.
                changePwdActivity.dismiss();
                changePwdActivity.showToast( "网络异常");
                super.onError(e);
            }
        },params);


    }
}
