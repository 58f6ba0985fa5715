/*
 * Handles phone-and-password login and the follow-up requests after a successful one.
 * obtainLoginInfo sends phone, password, device id and cid through LoginInteractor. On success it
 * stores the user bean in AppApplication and fires independent requests: merchant status
 * (isShanghunew), a login footprint, the open-city check (judeOpenCity) and the new-user flag
 * (getIfNewUser). It also writes the location and an authorization value into SharedPreferences.
 * After a successful login the loading dialog is dismissed by judeOpenCity's callbacks; a failed
 * login call dismisses it directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.Merchant;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.ToUnOpenVo;
import com.zenvinia.gqy.meijielife.meijielife.util.Authorization;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityPresenter {




    private LoginActivity loginActivity;
    public LoginActivityPresenter(LoginActivity activity){
        loginActivity = activity;
    }

    public void obtainLoginInfo(final Context mContext, LoginInteractor loginInteractor, String tel, String pwd){

        String equipmentid = AppApplication.getIEMIValue("iemi");
        String cid = AppApplication.getCidValue("cid");

        HashMap<String,String> params = new HashMap<>();
        params.put("tel",tel);
        params.put("pwd",pwd);
        params.put("equipmentid",equipmentid);
        params.put("cid",cid);
        Log.e("msg","tel="+tel);
        loginInteractor.gotoLogin(new BaseSubsribe<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                // Falls back to "登录异常" (login error) when the server sends no message; the text is
                // shown only when login fails.
                String resultMsg = "";
                if(TextUtils.isEmpty(result.getMsg())){
                    resultMsg = "登录异常";
                }else{
                    resultMsg = result.getMsg();
                }
                if(result.isSuccess()){
                    LoginBean.DataBean userBean = result.getData();
                    Log.e("msg","uid="+userBean.getId());
                    Log.e("LoginBean",result.toString());
                    // Must run before isShanghunew and recordFoot, since both read the user id
                    // back through getUserbean.
                    AppApplication.getInstance().setUserbean(mContext,userBean);
                    isShanghunew(mContext);
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(mContext).getId(),"登录","");
                    AppApplication.setBooleanValue("is_login",true);
                    // Coordinates are stored as strings built with "" +, so a null latitude or
                    // longitude is saved as the text "null".
                    SharedPreferences.getInstance().putString("latitude",""+result.getData().getLatitude());
                    SharedPreferences.getInstance().putString("longitude",""+result.getData().getLongitude());
                    // The authorization value is built from the tel and pwd in the returned user
                    // bean, not from the values typed on the screen.
                    SharedPreferences.getInstance().putString("authorization",""+ Authorization.getAuthorization(userBean.getTel(), userBean.getPwd()));

                    loginActivity.pushEvent();
                    //1 为微信登录  0为 普通登录 获取省市区；
                    judeOpenCity(mContext,result.getData().getLatitude(),result.getData().getLongitude(),0);

                    getIfNewUser(userBean.getId());

                    Log.e("LoginBean","getLatitude"+result.getData().getLatitude());
                    Log.e("LoginBean","getLongitude"+result.getData().getLongitude());
                    // The screen finishes while the requests started above are still pending;
                    // their callbacks keep calling into loginActivity, e.g. dismiss in
                    // judeOpenCity.
                    loginActivity.finishActivity();
                }else{
                    loginActivity.showToast(resultMsg);

                }


            }

            @Override
            public void onError(Throwable e) {
                Log.e("msg","obtainLoginInfo()--------onError---"+e.getMessage());
                loginActivity.showToast("网速慢,请检查网络");
                loginActivity.dismiss();
                super.onError(e);
            }
        }, params);

    }

    /**
     * Only an over list of size one or two is saved under "shopsnum": one entry stores its mtyep,
     * two store both joined by a comma, e.g. "a" and "b" give "a,b". An empty list or three or
     * more entries leave the stored value unchanged.
     */
    public void isShanghunew(Context mContext){
        RequestUtil.isShanghunew(AppApplication.getInstance().getUserbean(mContext).getId(), new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                Log.e("isShanghu",content);
                Merchant result = new Gson().fromJson(content,Merchant.class);
                if(result.success){
                    Log.e("IsRegisterBean",""+result.success);
                    if(result.data.over.size()!=0) {
                        if(result.data.over.size()==1)
                            AppApplication.setFreeTip("shopsnum",result.data.over.get(0).mtyep);
                        else if(result.data.over.size()==2)
                            AppApplication.setFreeTip("shopsnum",result.data.over.get(0).mtyep+","+result.data.over.get(1).mtyep);
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("getPunchList",String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 判断是否开放城市
     */
    private void judeOpenCity(final Context mcontext, String latitude, String longitude, int iswx){
        // Latitude and longitude are joined with "" before sending, so null values go out as
        // "null".
        RequestUtil.getVerdictCity("" + latitude, "" + longitude, iswx, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                loginActivity.dismiss();
                try {
                    // success and isopen are read as strings and compared to "1" and "0". A
                    // missing key, including a missing gps object, throws JSONException, which is
                    // caught below, so no navigation happens. The gps object is read even when
                    // success is not "1".
                    JSONObject jsonObject = new JSONObject(content);
                    String success = jsonObject.getString("success");
                    String isOpen = jsonObject.getString("isopen");
                    JSONObject jsonGps = jsonObject.getJSONObject("gps");
                    if (TextUtils.equals(success, "1")) {
                        if (TextUtils.equals(isOpen, "0")) {
                            //未开通
                            ToUnOpenVo vo = new ToUnOpenVo(1,"" + jsonGps.get("province"),
                                    "" + jsonGps.get("city"),
                                    "" + jsonGps.get("district"),
                                    "" + jsonGps.get("latitude"),
                                    "" + jsonGps.get("longitude")
                            );
                            // Only a successful reply with isopen "0" reaches this point; it opens
                            // the unopened-region screen with the province, city, district and
                            // coordinates from the gps object.
                            NavigationManager.startUnOpenRegion(mcontext, vo);
                            Log.d("district", "district----------" + jsonGps.get("district"));
                        }
                    } else {
                        Log.d("judeOpenCity", "obtainRegisterInfo()-------获取数据失败---");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                loginActivity.dismiss();
                Log.d("obtainRegisterInfo", "obtainRegisterInfo()--------onError---");
            }
        });
    }

    /**
     * Saves the server's isNew value under a per-user key made of the uid followed by "isNew",
     * e.g. uid 42 gives "42isNew".
     */
    private void getIfNewUser(final int uid){
        RequestUtil.getNewUser(uid, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("getNewUser",content);
                try {
                    JSONObject jsonContent = new JSONObject(content);
                    boolean issuccess = jsonContent.getBoolean("success");
                    if(issuccess){

                        int isNew = jsonContent.getJSONObject("data").getInt("isNew");
                        SharedPreferences.getInstance().putInt(uid+"isNew",isNew);
                        Log.e("getNewUser","getNewUser1"+uid);
                        // The read-back uses -1 as its default, so -1 in this log means the value
                        // was not saved.
                        Log.e("getNewUser","getNewUser1"+SharedPreferences.getInstance().getInt(uid+"isNew",-1));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A failed request only logs; any isNew value saved earlier for this uid stays as
                // it was.
                Log.e("onFailure",String.valueOf(e.getMessage()));
            }
        });
    }

}
