/*
 * Turns account edits made on the account screen into server requests and feeds the replies back
 * to that screen. Most methods read fields such as tel and signpwd from the user record held by
 * AppApplication, build a parameter map, and pass it with a BaseSubsribe callback to the
 * AccountModifyInteractor they are given. The callbacks run when the reply arrives and call back
 * into the AccountMangerActivity held since construction, to close the loading dialog, show a
 * toast, or hand over data such as the industry list or a picture URL. Only modifyTrade writes
 * back: on success it passes the user fields the server returned to setUserbean.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpadateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UserEditBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AccountMangerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountMangerActivityPresenter {
    /**
     * Screen that every callback reports to; it is set once in the constructor and never
     * reassigned.
     */
    private AccountMangerActivity accountMangerActivity;

    public AccountMangerActivityPresenter(AccountMangerActivity accountMangerActivity) {
        this.accountMangerActivity = accountMangerActivity;
    }

    public void modifyHead(Context mContext,AccountModifyInteractor accountMangerInteractor, File file) {

        String tel = AppApplication.getInstance().getUserbean(mContext).getTel();
        String equipmentid = AppApplication.getInstance().getUserbean(mContext).getEquipmentid();
        HashMap<String, RequestBody> params = new HashMap<>();
        // The whole file becomes one part typed image/png, whatever its real format.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The key ends the part name early and adds a filename attribute. If the multipart header
        // is written as name="key", a file called photo.jpg yields name="head";
        // filename="photo.jpg.png", because .png is appended to the full name rather than
        // replacing its extension.
        params.put("head\"; filename=\"" + file.getName() + ".png", photoRequestBody);
        // A null media type makes a plain text part with no Content-Type, so the string fields
        // travel beside the image.
        params.put("tel",RequestBody.create(null,tel));
        params.put("equipmentid",RequestBody.create(null,equipmentid));
        Log.e("msg",params.toString());

        // The success path calls dismiss and then shows the server's msg, the same call whether
        // isSuccess is true or false. The error path shows a fixed slow-network message and does
        // not call dismiss.
        accountMangerInteractor.modifyHead(new BaseSubsribe<UserEditBean>() {
            @Override
            public void onSuccess(UserEditBean result) {
                accountMangerActivity.dismiss();
                if (result.isSuccess()) {
                    accountMangerActivity.showToast(result.getMsg());
                } else {
                    accountMangerActivity.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                accountMangerActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);


    }
    /**
     * Uploads a list of pictures with the stored profile fields, under a loading dialog that the
     * success path and the error path both close.
     */
    public void uploadFile(Context mContext,AccountModifyInteractor accountMangerInteractor, List<File> fileList) {
        HashMap<String, RequestBody> params = new HashMap<>();
        Log.e("msg","fileList=="+fileList.size());
        RequestBody fileBody;

        // Only the file at index 1 goes under the part name files, and every other index,
        // including 0, goes under pricephoto. With a.jpg, b.jpg and c.jpg, a and c are sent as
        // pricephoto and b as files. Two files with the same name under the same part name give
        // the same key, so the later one replaces the earlier in the map. An empty list sends only
        // the text fields.
        for (int i = 0; i < fileList.size(); i++) {
            if (i == 1) {
                fileBody = RequestBody.create(MediaType.parse("image/png"), fileList.get(i));
                params.put("files\"; filename=\"" + fileList.get(i).getName() + ".png", fileBody);

            }else {
                fileBody = RequestBody.create(MediaType.parse("image/png"), fileList.get(i));
                params.put("pricephoto\"; filename=\"" + fileList.get(i).getName()+ ".png", fileBody);

            }
        }
        // These values come from the stored user record, so the upload resends the current profile
        // unchanged.
        String nickname = AppApplication.getInstance().getUserbean(mContext).getNickName();
        String trade = AppApplication.getInstance().getUserbean(mContext).getTrade();
        String signpwd = AppApplication.getInstance().getUserbean(mContext).getSignPwd();
        String tel = AppApplication.getInstance().getUserbean(mContext).getTel();
            params.put("nickname", RequestBody.create(null, nickname));
            params.put("trade", RequestBody.create(null, trade));
            params.put("signpwd", RequestBody.create(null, signpwd));
            params.put("tel", RequestBody.create(null, tel));
        Log.e("msg",params.toString());
        accountMangerActivity.showLoad("");

        accountMangerInteractor.uploadFile(new BaseSubsribe<UpadateBean>() {
            @Override
            public void onSuccess(UpadateBean result) {
                if (result.isSuccess()) {
                    accountMangerActivity.dismiss();
                    accountMangerActivity.showToast(result.getMsg());
                } else {
                    accountMangerActivity.dismiss();
                    accountMangerActivity.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                accountMangerActivity.dismiss();
                accountMangerActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
    /**
     * Sends the new trade together with the stored tel, signpwd, nickname and username, under a
     * loading dialog that both callback paths close.
     */
    public void modifyTrade(Context mContext,AccountModifyInteractor interactor,String trade){
        HashMap<String,String> params = new HashMap<>();
        String tel = AppApplication.getInstance().getUserbean(mContext).getTel();
        String signpwd = AppApplication.getInstance().getUserbean(mContext).getSignPwd();
        String nickname = AppApplication.getInstance().getUserbean(mContext).getNickName();
        String username = AppApplication.getInstance().getUserbean(mContext).getUserName();
        params.put("tel",tel);
        params.put("signpwd",signpwd);
        params.put("trade",trade);
        params.put("nickname",nickname);
        params.put("username",username);
        // keep the signing password out of the log
        HashMap<String,String> logParams = new HashMap<>(params);
        logParams.remove("signpwd");
        Log.e("msg",logParams.toString());
        accountMangerActivity.showLoad("");

        interactor.modifyTrade(new BaseSubsribe<HeadBean>() {
            @Override
            public void onSuccess(HeadBean result) {
                accountMangerActivity.dismiss();
                // A successful reply's data is copied field by field into a fresh
                // LoginBean.DataBean and handed to setUserbean as the new user record. A failed
                // reply leaves the stored record alone and shows a fixed failure toast instead of
                // the server's message.
                if (result.success) {
                    accountMangerActivity.showToast(result.msg);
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
                    AppApplication.getInstance().setUserbean(mContext, dataBean);
                } else {
                    accountMangerActivity.showToast("修改失败");
                }
            }

            // Like onSuccess, this path dismisses the loading dialog that showLoad opened.
            @Override
            public void onError(Throwable e) {
                accountMangerActivity.dismiss();
                accountMangerActivity.showToast("网速慢,请检查网络");
                super.onError(e);

            }
        }, params);
    }
    /**
     * Loads the industry list for the stored user id. A reply with isSuccess false is dropped
     * without a message, and no loading dialog is opened or closed.
     */
    public void selectIndustryList(Context mContext, AccountModifyInteractor registerInteractor){
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        registerInteractor.selectIndustryList(new BaseSubsribe<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean industryListBean) {
                if (industryListBean.isSuccess()){
                    accountMangerActivity.setData(industryListBean.getData());
                }

            }

            @Override
            public void onError(Throwable e) {
                accountMangerActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        },uid);
    }

    /**
     * uid stays a String and picType is boxed into the Object map. Only a successful reply reaches
     * bottomPic, which receives the picture URL from its data.
     */
    public void selectBottomPic(Context mContext, AccountModifyInteractor homeInteractor, String uid, int picType) {
        Log.e("msg","cid="+uid);
        HashMap<String, Object> map=new HashMap<>();
        map.put("uid",uid);
        map.put("picType",picType);

        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean bottomPicBean) {
                if (bottomPicBean.isSuccess()){
                    accountMangerActivity.bottomPic(bottomPicBean.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {

                accountMangerActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        },map);
    }
}
