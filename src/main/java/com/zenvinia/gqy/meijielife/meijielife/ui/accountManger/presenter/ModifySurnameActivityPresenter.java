/*
 * Sends a new username for the logged-in user and refreshes the cached user on success. The
 * request reuses tel, signpwd, trade and nickname from the user bean held by AppApplication, so
 * only username comes from the screen, and the bean must be stored before the call. A successful
 * reply rebuilds the cached user from result.data, saves it with setUserbean and closes the
 * screen. A refused change or a network error leaves the cached user as it was.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifySurnameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;

import java.util.HashMap;

public class ModifySurnameActivityPresenter {
    private ModifySurnameActivity modifySurnameActivity;


    public ModifySurnameActivityPresenter(ModifySurnameActivity modifySurnameActivity) {
        this.modifySurnameActivity = modifySurnameActivity;
    }

    public void modifySurName(final Context mContext, AccountModifyInteractor accountModifyInteractor, String username) {

        HashMap<String, String> arg = new HashMap<>();


        // Each value is read from the stored user with its own getUserbean call. A null bean would
        // throw here, before the loader is shown.
        String atel = AppApplication.getInstance().getUserbean(mContext).getTel();
        String signpwd = AppApplication.getInstance().getUserbean(mContext).getSignPwd();
        String trade = AppApplication.getInstance().getUserbean(mContext).getTrade();
        String nickname = AppApplication.getInstance().getUserbean(mContext).getNickName();

        arg.put("tel", atel);
        arg.put("signpwd", signpwd);
        arg.put("nickname", nickname);
        arg.put("trade", trade);
        arg.put("username", username);
        // keep the signing password out of the log
        HashMap<String, String> logArg = new HashMap<>(arg);
        logArg.remove("signpwd");
        Log.e("msg", logArg.toString());
        modifySurnameActivity.showLoad("");
        // The map carries the same five keys as the nickname edit, with the screen's value under
        // username and the stored nickname sent unchanged.
        accountModifyInteractor.modifyNikeName(new BaseSubsribe<HeadBean>() {
            @Override
            public void onSuccess(HeadBean result) {
                Log.e("---result---",result.toString());
                modifySurnameActivity.dismiss();
                if (result.success) {
                    modifySurnameActivity.showToast(result.msg);

                    // The new DataBean is filled only from result.data, so result.data must be
                    // non-null when success is true. Any field not copied here keeps its default
                    // in the stored user.
                    LoginBean.DataBean dataBean = new LoginBean.DataBean();
                    dataBean.setTel(result.data.tel);
                    dataBean.setEquipmentid(result.data.equipmentid);
                    dataBean.setNickName(result.data.nickName);
                    dataBean.setUserName(result.data.userName);
                    dataBean.setTrade(result.data.trade);
                    dataBean.setSignPwd(result.data.signPwd);
                    dataBean.setId(result.data.id);
                    dataBean.setPwd(result.data.pwd);
                    dataBean.setHead(result.data.head);
                    dataBean.setIskeeper(result.data.iskeeper);
                    // Storing the rebuilt user before setBackFinsh means the screen that is
                    // returned to reads the new username.
                    AppApplication.getInstance().setUserbean(mContext, dataBean);
                    modifySurnameActivity.setBackFinsh();
                } else {
                    modifySurnameActivity.showToast("修改失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loader is dismissed and the toast shown before super.onError runs.
                modifySurnameActivity.dismiss();
                modifySurnameActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, arg);
    }

}
