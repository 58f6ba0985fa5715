/*
 * Runs the register screen. It checks whether a phone number is taken, requests an SMS
 * verification code, submits the registration and loads the industry list, and it reports each
 * outcome back to the RegisterActivity it holds. Requests go through RegisterInteractor with
 * BaseSubsribe callbacks, or through RequestUtil with HttpResponseHandler callbacks that parse raw
 * JSON text. After a successful registration it stores the user bean, a login flag, the location
 * and an authorization value. It then starts follow-up requests for closed shops, area coverage
 * and first-use status, and finishes both the register and login screens. isShanghunew and
 * selectIndustryList read the user bean from AppApplication when they are called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsFindTellBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.model.VerifyRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.Merchant;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.ToUnOpenVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.Authorization;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivityPresenter {

    private static final String TAG = "API";
    /**
     * Set once in the constructor, and every interactor callback reports its result through this
     * activity.
     */
    private RegisterActivity registeractivity;

    public RegisterActivityPresenter(RegisterActivity registeractivity) {
        this.registeractivity = registeractivity;
    }

    /**
     * 判断手机号是否已注册
     */
    public void isFindTell(final Context mContext, RegisterInteractor interactor, String tel) {
        // A successful result means the number was found, so the user sees "this account is
        // already registered". Otherwise isCode() lets the activity go on to the verification-code
        // step.
        interactor.isFindTell(new BaseSubsribe<IsFindTellBean>() {
            @Override
            public void onSuccess(IsFindTellBean result) {
                if (result.isSuccess()) {
                    Log.e("---是否result-----", result.toString());
                    registeractivity.showToast("此账号已注册");
                } else {
                    registeractivity.isCode();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every failure, including a server fault, shows the same slow-network toast.
                registeractivity.showToast("网速慢,请检查网络");

            }
        }, tel);
    }


    /**
     * 请求验证码对象
     */

    public void obtainVerifyCode(final Context mContext, RegisterInteractor registerInteractor,
                                 String phoneNum) {

        HashMap<String, String> params = new HashMap<>();
        // The code parameter is the Authorization.shaEncrypt result of the phone number followed
        // by a fixed suffix, so one phone number always gives the same value.
        params.put("code", Authorization.shaEncrypt((phoneNum + "bWpzaDY2Ng==")));
        params.put("tel", phoneNum);
        Log.d("api", "obtainVerifyCode()----code-------" + Authorization.shaEncrypt((phoneNum + "bWpzaDY2Ng==")));
        Log.d("api", "obtainVerifyCode()-----------" + params);

        // The activity's code is set before the request is sent, and only a successful reply
        // outside the two rejected values replaces it.
        registeractivity.setCode("10000");
        registerInteractor.getVerifyCode(new BaseSubsribe<VerifyRegisterBean>() {
            @Override
            public void onSuccess(VerifyRegisterBean result) {
                // Traced by value: 10001 shows a version-too-low toast, 1000 shows a daily
                // SMS-limit toast, and any other number, such as 4821, is passed to setCode as
                // "4821".
                int code = result.getRegister();
                Log.d("api", "obtainVerifyCode()" + "onSuccess-----------" + code);
                if (code == 10001) {
                    Toast.makeText(mContext, "版本过低", Toast.LENGTH_SHORT).show();
                } else if (code == 1000) {
                    Toast.makeText(mContext, "当日获取验证码短信数量已达上限", Toast.LENGTH_SHORT).show();
                } else {
                    registeractivity.setCode(String.valueOf(code));
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d(TAG, "obtainVerifyCode()" + "--------onError---");
                registeractivity.showToast("网速慢,请检查网络");

            }
        }, params);
    }

    /**
     * 点击注册请求参数
     */
    public void obtainRegisterInfo(final Context mContext, RegisterInteractor registerInteractor,
                                   String tel, String pwd, String longitude, String latitude, String address, String city
            , String add, String province, String district, String username, String trade) {
        // AppApplication.get is called before the cid lookup, and its return value is discarded.
        AppApplication.get(mContext);
        String cid = AppApplication.getCidValue("cid");
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", tel);
        params.put("pwd", pwd);
        params.put("longitude", longitude);
        params.put("address", address);
        params.put("latitude", latitude);
        params.put("cid", cid);
        params.put("city", city);
        params.put("add", add);
        // The nation is fixed to China. Appending "" to province and district turns a null
        // argument into the text "null" rather than a null map value.
        params.put("nation", "中国");
        params.put("province", province + "");
        params.put("district", district + "");
        params.put("username", username);
        params.put("trade", trade);

        // The loading dialog opened here is closed first in both onSuccess and onError.
        registeractivity.showLoad("操作中...");
        // the password is left out of the log
        HashMap<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("pwd");
        Log.d(TAG, "obtainRegisterInfo()-----------" + loggedParams.toString());

        registerInteractor.gotoRegister(new BaseSubsribe<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                registeractivity.dismiss();
                String msg = result.getMsg();
                Log.d(TAG, "obtainRegisterInfo()" + "--------onSuccess" + result.isSuccess() + msg);

                // Order matters on success: the user bean must be stored before isShanghunew and
                // recordFoot read it back through getUserbean.
                if (result.isSuccess()) {
                    LoginBean.DataBean userBean = result.getData();

                    Log.e("msg", "uid=" + userBean.getId());
                    AppApplication.getInstance().setUserbean(mContext, userBean);

                    registeractivity.showToast("注册成功");
                    isShanghunew(mContext);
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(), "登录", "");
                    AppApplication.setBooleanValue("is_login", true);

                    // The stored location comes from the server's user data. Appending "" writes a
                    // null as the text "null".
                    SharedPreferences.getInstance().putString("latitude", result.getData().getLatitude() + "");
                    SharedPreferences.getInstance().putString("longitude", result.getData().getLongitude() + "");
                    // The authorization is built from the tel and pwd in the returned user data,
                    // not from the values typed on the form.
                    SharedPreferences.getInstance().putString("authorization",
                            Authorization.getAuthorization(userBean.getTel(), userBean.getPwd()) + "");
                    Log.e("LoginBean", "authorization saved");
                    registeractivity.pushEvent();
                    // Coverage is checked with the coordinates passed into this method, with type
                    // 0, not with the coordinates just saved from the response.
                    judeOpenCity(mContext, latitude, longitude, district, 0);
                    getIfNewUser(userBean.getId());
                    // Both the register screen and the login screen, through its static instance,
                    // are closed once the follow-up requests have been started.
                    registeractivity.finish();
                    LoginActivity.instance.finish();
                } else {
                    // If the server sends no message, a generic "registration failed" toast is
                    // shown.
                    registeractivity.showToast(msg == null ? "注册失败" : msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                registeractivity.dismiss();
                Log.d(TAG, "obtainRegisterInfo()" + "--------onError---");
                registeractivity.showToast("网速慢,请检查网络");
                // Here super.onError runs after the UI cleanup, while isFindTell calls it first.
                super.onError(e);
            }
        }, params);
    }

    /**
     * 是否是首次使用
     */
    private void getIfNewUser(final int uid) {
        // Asks whether this uid is a first-time user and stores the answer for later screens.
        RequestUtil.getNewUser(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getNewUser", content);
                try {
                    JSONObject jsonContent = new JSONObject(content);
                    boolean issuccess = jsonContent.getBoolean("success");
                    if (issuccess) {
                        JSONObject jsonObject = jsonContent.getJSONObject("data");
                        int isNew = jsonObject.getInt("isNew");
                        // The key joins the uid and "isNew", so uid 42 is stored under "42isNew".
                        // A reply without data or isNew throws JSONException, which is caught, and
                        // nothing is stored.
                        SharedPreferences.getInstance().putInt(uid + "isNew", isNew);
                        String isFirst = uid + "isNew";
                        Log.e("getNewUser", "getNewUser1" + uid);
                        // The read-back uses -1 as its default, so -1 in this log means the value
                        // was not saved.
                        Log.e("getNewUser", "getNewUser1" + SharedPreferences.getInstance().getInt(isFirst, -1));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure is only logged, and no preference is written.
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * Fetches the current user's shop state and records the types of any closed shops under the
     * "shopsnum" tip key.
     */
    public void isShanghunew(final Context mContext) {
        RequestUtil.isShanghunew(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("isShanghu", content);
                // Gson maps the whole reply onto Merchant, and data.over holds the closed shops.
                Merchant result = new Gson().fromJson(content, Merchant.class);

                if (result.success) {
                    Log.e("IsRegisterBean", "" + result.success);
                    if (result.data.over.size() != 0) {//有关闭的店铺
                        // One closed entry stores its mtyep. Two entries store both, joined by a
                        // comma, for example "a,b".
                        if (result.data.over.size() == 1) {
                            AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep);//有关闭的类型
                        } else if (result.data.over.size() == 2) {
                            AppApplication.setFreeTip("shopsnum", result.data.over.get(0).mtyep + "," + result.data.over.get(1).mtyep);//有关闭的类型
                        }
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getPunchList", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 判断是否开通该区域
     */
    private void judeOpenCity(final Context mcontext, String latitude, String longitude, String
            district, int type) {
        // Asks the server whether the area at these coordinates is served, and opens the
        // unopened-region screen when it is not.
        RequestUtil.getVerdictCity("" + latitude, "" + longitude, type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // org.json's getString also returns numbers as text, so both 1 and "1" pass
                    // the check below. A missing gps object throws before success is tested, and
                    // the catch then swallows it.
                    String success = jsonObject.getString("success");
                    String isOpen = jsonObject.getString("isopen");
                    JSONObject jsonGps = jsonObject.getJSONObject("gps");
                    if (TextUtils.equals(success, "1")) {
                        if (TextUtils.equals(isOpen, "0")) {
                            // Each gps field is turned to text by appending "". If one of the keys
                            // is missing, get throws and no navigation happens.
                            ToUnOpenVo vo = new ToUnOpenVo(1, jsonGps.get("province") + "",
                                    jsonGps.get("city") + "", jsonGps.get("district") + "",
                                    jsonGps.get("latitude") + "", jsonGps.get("longitude") + "");
                            NavigationManager.startUnOpenRegion(mcontext, vo);
                            Log.d("district", "district----------" + jsonGps.get("district"));
                        }
                    } else {
                        Log.d("judeOpenCity", "obtainRegisterInfo()" + "-------获取数据失败---");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.d(TAG, "obtainRegisterInfo()" + "--------onError---");
            }
        });
    }

    public void selectIndustryList(Context mContext, RegisterInteractor registerInteractor) {
        // The uid is read before the request is sent, so a user bean must already be stored in
        // AppApplication.
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();

        registerInteractor.selectIndustryList(new BaseSubsribe<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean result) {
                Log.d(TAG, "obtainRegisterInfo()" + "--------onSuccess");
                // An unsuccessful result is ignored: the list is not updated and no message is
                // shown.
                if (result.isSuccess()) {
                    registeractivity.setData(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "obtainRegisterInfo()" + "--------onError---");
                // Network errors show the shared slow-network toast, and then the base handler
                // runs.
                registeractivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, uid);
    }
}
