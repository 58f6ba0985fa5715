/*
 * Drives the password-reset screen: each method packs its inputs into request parameters, passes
 * them to an interactor with a BaseSubsribe callback, and reports the outcome through the
 * FindPwdActivity held since construction. isFindTell checks that the phone number has an account
 * and, if so, calls the activity's isCode. obtainVerifyCode requests an SMS code and stores the
 * returned code in the activity. findPwd submits the new password and closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangePwdBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsFindTellBean;
import com.zenvinia.gqy.meijielife.meijielife.model.VerifyRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.FindPwdActivityInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.ActivityManager;
import com.zenvinia.gqy.meijielife.meijielife.util.Authorization;

import java.util.HashMap;

public class FindPwdActivityPresenter {

    private FindPwdActivity findPwdActivity;
    public FindPwdActivityPresenter(FindPwdActivity activity){
        findPwdActivity = activity;
    }
    /**
     * nowPwd is sent as both nowPwd and affirmPwd, so the server always gets matching values and
     * any confirmation check has to happen before this call.
     */
    public void findPwd(final Context mContext, FindPwdActivityInteractor findPwdInteractor, String tel, String nowPwd) {
        HashMap<String,String> params = new HashMap<>();
        params.put("nowPwd",nowPwd);
        params.put("tel",tel);
        params.put("affirmPwd",nowPwd);
        Log.e("msg","tel="+tel);
        // The loading dialog opened here is closed by dismiss in both callbacks below.
        findPwdActivity.showLoad("");
        findPwdInteractor.findPwd(new BaseSubsribe<ChangePwdBean>() {
            @Override
            public void onSuccess(ChangePwdBean result) {
                findPwdActivity.dismiss();
                // The screen is finished whether or not the change worked, so a failed change also
                // closes it and only the toast tells the two outcomes apart.
                ActivityManager.getInstance().finishActivity(FindPwdActivity.class);
                if(result.isSUCCESS()){
                    findPwdActivity.showToast("修改成功");
                }else{
                    findPwdActivity.showToast("修改失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                findPwdActivity.dismiss();
                findPwdActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
    public void obtainVerifyCode(final Context mContext,RegisterInteractor registerInteractor,String phoneNum){

        HashMap<String,String> params = new HashMap<>();
        params.put("tel",phoneNum);
        // The code parameter is the hash from Authorization.shaEncrypt of the phone number joined
        // with a fixed suffix.
        params.put("code", Authorization.shaEncrypt(phoneNum+"SMS_CODE_SALT_PLACEHOLDER"));
        Log.d("api","obtainVerifyCode()-----------"+params);
        // The activity's code is preset to "10000" before the request; it keeps that value if the
        // request fails or the server answers 10001 or 1000.
        findPwdActivity.setCode("10000");
        registerInteractor.getVerifyCode(new BaseSubsribe<VerifyRegisterBean>() {
            @Override
            public void onSuccess(VerifyRegisterBean result) {
                int code = result.getRegister();

                Log.d("api","obtainVerifyCode()-----------"+code);
                // The register value is read as a status or a code: 10001 shows "version too low",
                // 1000 shows the daily SMS limit message, and anything else is taken as the code,
                // e.g. 482913 becomes setCode("482913").
                if(code == 10001){
                    Toast.makeText(mContext,"版本过低",Toast.LENGTH_SHORT).show();
                }else if(code == 1000){
                    Toast.makeText(mContext,"当日获取验证码短信数量已达上限",Toast.LENGTH_SHORT).show();
                }else{

                    findPwdActivity.setCode(String.valueOf(code));
                    findPwdActivity.showToast("获取验证码成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, params);

    }
    /**
     * No loading dialog is shown here, and errors only reach the base handler, so the user sees
     * nothing on a network failure.
     */
    public void isFindTell(final Context mContext, FindPwdActivityInteractor interactor, String tel){

        interactor.isFindTell(new BaseSubsribe<IsFindTellBean>() {
            @Override
            public void onSuccess(IsFindTellBean result) {
                if(result.isSuccess()){
                    findPwdActivity.isCode();
                }else{
                    findPwdActivity.showToast("账号不存在");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },tel);
    }

}
