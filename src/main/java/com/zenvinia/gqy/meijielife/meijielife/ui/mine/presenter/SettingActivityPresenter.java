/*
 * Serves the settings screen. selectIndustryList fetches the industry list for the stored user's
 * id and hands it to the activity. modifyTrade submits a new trade together with account fields
 * read from the stored user bean. On a successful trade change, a bean built from the reply's user
 * data is stored through AppApplication, so later getUserbean calls see the new trade.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.AccountModifyNewInteractor;

import java.util.HashMap;

public class SettingActivityPresenter {

    private SettingActivity settingActivity;

    public SettingActivityPresenter(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    /*
   * 进行查询所有的行业
   * **/
    public void selectIndustryList(Context mContext, AccountModifyNewInteractor registerInteractor) {
        // The id is read from the stored user bean and is the only argument sent besides the
        // callback.
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        registerInteractor.selectIndustryList(new BaseSubsribe<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean result) {
                // A failed reply changes nothing and shows nothing; only a thrown error produces a
                // toast.
                if (result.isSuccess()) {
                    settingActivity.setData(result.getData());
                }

            }

            @Override
            public void onError(Throwable e) {
                settingActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, uid);
    }

    /*
    *
    * 修改行业
    * */
    public void modifyTrade(Context mContext, AccountModifyNewInteractor interactor, String trade) {
        // The map holds only Strings; tel, signpwd, nickname and username are copied from the
        // stored user bean so the request carries the current account values alongside the new
        // trade.
        HashMap<String, String> params = new HashMap<>();
        String tel = AppApplication.getInstance().getUserbean(mContext).getTel();
        String signpwd = AppApplication.getInstance().getUserbean(mContext).getSignPwd();
        String nickname = AppApplication.getInstance().getUserbean(mContext).getNickName();
        String username = AppApplication.getInstance().getUserbean(mContext).getUserName();
        params.put("tel", tel);
        params.put("signpwd", signpwd);
        params.put("trade", trade);
        params.put("nickname", nickname);
        params.put("username", username);
        Log.e("msg", "trade=" + trade);
        settingActivity.showLoad("");
        interactor.modifyTrade(new BaseSubsribe<HeadBean>() {
            @Override
            public void onSuccess(HeadBean result) {
                settingActivity.dismiss();
                // success, msg and data are read as public fields, and data must be non-null
                // whenever success is true.
                if (result.success) {
                    settingActivity.showToast(result.msg);
                    //修改本地数据
                    LoginBean.DataBean dataBean = new LoginBean.DataBean();
                    // The new bean is filled with ten fields copied from the reply and then
                    // stored; any DataBean field not set here keeps its default in the new bean.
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
                    AppApplication.getInstance().setUserbean(mContext, dataBean);
                } else {
                    settingActivity.showToast("修改失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                settingActivity.dismiss();
                settingActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
