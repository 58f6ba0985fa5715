/*
 * Drives the screen for changing the bound phone number. Each method builds request arguments,
 * passes them to an interactor together with a BaseSubsribe callback, and reports the result to
 * the held ModifyBindPhoneActivity through its toast, loading and navigation methods.
 * changeUserTel sends the stored old number, the new number and the password. obtainVerifyCode
 * requests a verification code and stores it on the activity. isFindTell checks whether a number
 * exists and, if it does, calls isCode on the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsFindTellBean;
import com.zenvinia.gqy.meijielife.meijielife.model.VerifyRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyBindPhoneActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.Authorization;

import java.util.HashMap;

public class ModifyBindPhoneActivityPresenter {
    /**
     * This is the presenter's only state, and every callback writes its result back through it, so
     * the presenter must be built with the live activity.
     */
    private ModifyBindPhoneActivity modifyBindPhoneActivity;


    public ModifyBindPhoneActivityPresenter(ModifyBindPhoneActivity modifyBindPhoneActivity) {
        this.modifyBindPhoneActivity = modifyBindPhoneActivity;
    }

    public void changeUserTel(Context mContext, AccountModifyInteractor accountMangerInteractor, String  nowTel, String pwd) {

        HashMap<String, String> arg = new HashMap<>();
        // The old number is read from the user bean cached in the application rather than taken
        // from the caller, so the request always targets the account already stored there.
        String atel = AppApplication.getInstance().getUserbean(mContext).getTel();
        arg.put("tel", atel);
        arg.put("nowTel", nowTel);
        arg.put("pwd", pwd);

        // keep the password out of the log
        HashMap<String, String> logArg = new HashMap<>(arg);
        // Only the copy loses the password, so arg still carries pwd to the server.
        logArg.remove("pwd");
        Log.e("msg",logArg.toString());
        // Both onSuccess and onError dismiss this loading indicator, so it is cleared on every
        // outcome.
        modifyBindPhoneActivity.showLoad("");
        accountMangerInteractor.changeUserTel(new BaseSubsribe<ChangeBindPhoneBean>() {
            @Override
            public void onSuccess(ChangeBindPhoneBean result) {
                modifyBindPhoneActivity.dismiss();
                if (result.isSUCCESS()) {
                    modifyBindPhoneActivity.showToast("修改成功");
                    // The screen closes only when the response flag is true; a false flag keeps
                    // the user here and shows a failure toast.
                    modifyBindPhoneActivity.setBackFinsh();
                } else {
                    modifyBindPhoneActivity.showToast("修改失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                modifyBindPhoneActivity.dismiss();
                modifyBindPhoneActivity.showToast("网速慢,请检查网络");
            }
        }, arg);
    }


    public void obtainVerifyCode(final Context mContext,RegisterInteractor registerInteractor, String phoneNum) {
        HashMap<String, String> arg = new HashMap<>();
        arg.put("tel", phoneNum);
        // The code field is the SHA hash from Authorization.shaEncrypt of the phone number with a
        // fixed suffix appended.
        arg.put("code", Authorization.shaEncrypt(phoneNum+"bWpzaDY2Ng=="));

        // This preset stays in place when the response code is 10001 or 1000, and also on a
        // network error.
        modifyBindPhoneActivity.setCode("10000");
        Log.d("api", "obtainVerifyCode()-----------" + arg);

        registerInteractor.getVerifyCode(new BaseSubsribe<VerifyRegisterBean>() {
            @Override
            public void onSuccess(VerifyRegisterBean result) {

                int code = result.getRegister();
                Log.d("api", "obtainVerifyCode()-----------" + code);

                // For example, 10001 shows a version-too-low toast, 1000 shows that the daily SMS
                // limit is reached, and any other value such as 4821 is stored as "4821".
                if (code == 10001) {
                    Toast.makeText(mContext, "版本过低", Toast.LENGTH_SHORT).show();
                } else if (code == 1000) {
                    Toast.makeText(mContext, "当日获取验证码短信数量已达上限", Toast.LENGTH_SHORT).show();
                } else {
                    modifyBindPhoneActivity.setCode(code + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                modifyBindPhoneActivity.showToast("网速慢,请检查网络");
            }
        }, arg);
    }


    /**
     *
     * @param mContext 判断手机是否存在
     * @param registerInteractor
     * @param phoneNum
     */
    public void isFindTell(Context mContext, RegisterInteractor registerInteractor, String phoneNum) {

        // mContext is unused here, and the phone number is passed directly rather than in an
        // argument map.
        registerInteractor.isFindTell(new BaseSubsribe<IsFindTellBean>() {
            @Override
            public void onSuccess(IsFindTellBean result) {

                if (result.isSuccess()) {
                    modifyBindPhoneActivity.isCode();
                }else{
                    modifyBindPhoneActivity.showToast("账号不存在");
                }

            }

            // Errors go only to the base handler, with no toast and no change to the activity.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },phoneNum);
    }
}
