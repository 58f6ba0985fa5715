/*
 * Sends a registration form with photos as multipart request bodies and loads previously saved
 * details, reporting results to the bound JiaTingBasisRegisterActivity. registerXingQu wraps every
 * text field and photo in an OkHttp RequestBody keyed by part name. It passes that map to
 * ShopRegisterInteractor.registerXingQu, and on success moves on through
 * NavigationManager.startSub before finishing the activity. selectDasic sends only the given uid
 * and passes the returned data to updateUI.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDasicBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingBasisRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JiaTingBasisRegisterActivityPresenter {
    private JiaTingBasisRegisterActivity jiaTingBasisRegisterActivity;

    public JiaTingBasisRegisterActivityPresenter(JiaTingBasisRegisterActivity jiaTingBasisRegisterActivity) {
        this.jiaTingBasisRegisterActivity = jiaTingBasisRegisterActivity;
    }

    /**
     * 局域网商家注册
     *
     * @param interactor
     * @param phone
     * @param firm_name
     * @param contacts
     * @param tel
     * @param address
     * @param latitude
     * @param longitude
     */
    public void registerXingQu(Context mContext, ShopRegisterInteractor interactor, List<File> phone, String firm_name, String contacts, String tel, String address, String latitude, String
            longitude, final int from) {

        HashMap<String, RequestBody> params = new HashMap<>();
        // Text parts are created with a null media type, so their bodies report no content type;
        // the stored user's id is turned into a string because RequestBody is built from text
        // here.
        params.put("uid", RequestBody.create(null, String.valueOf(AppApplication.getInstance().getUserbean(mContext).getId())));
        params.put("firm_name", RequestBody.create(null, firm_name));
        params.put("contacts", RequestBody.create(null, contacts));
        params.put("tel", RequestBody.create(null, tel));
        params.put("address", RequestBody.create(null, address));
        params.put("latitude", RequestBody.create(null, latitude));
        params.put("longitude", RequestBody.create(null, longitude));
        // Every photo is sent as a "file" part carrying its own file name, so each file keeps its
        // own map key; an empty list sends none.
        for (int i = 0; i < phone.size(); i++) {
            File file = phone.get(i);
            // Every file is given the image/jpg media type, whatever its extension.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The key holds only the file name, so two photos with the same name from different
            // folders share one key and the later one replaces the earlier in the map.
            params.put("file\"; filename=\"" + file.getName(), fileBody);
        }

        Log.e("msg", params.toString());
        // showLoad runs only after the map is built, and both callbacks call dismiss first, so
        // every reply clears the indicator.
        jiaTingBasisRegisterActivity.showLoad("");

        interactor.registerXingQu(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean result) {
                jiaTingBasisRegisterActivity.dismiss();
                if (result.isSuccess()) {
                    // from is final so this anonymous callback can read it; it is the only value
                    // forwarded to the next screen.
                    NavigationManager.startSub(jiaTingBasisRegisterActivity,new ShopRegisterVo(from));
                    jiaTingBasisRegisterActivity.finish();
                } else {
                    jiaTingBasisRegisterActivity.showToast("注册失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                jiaTingBasisRegisterActivity.dismiss();
                jiaTingBasisRegisterActivity.showToast("网速慢,请检查网络");
                super.onError(e);

            }
        }, params);
    }

    /**
     * 局域网商家基本信息
     *
     * @param interactor
     * @param uid
     */
    public void selectDasic(Context mContext, ShopRegisterInteractor interactor, int uid) {
        // Unlike registerXingQu, the uid is a parameter here rather than read from the stored
        // user, and no loading indicator is shown.
        interactor.selectDasic(new BaseSubsribe<XingQuHuoDongDasicBean>() {

            @Override
            public void onSuccess(XingQuHuoDongDasicBean result) {
                if (result.isSuccess()) {
                    // Only the data part of the result is passed to updateUI; a failed result gets
                    // a toast instead.
                    jiaTingBasisRegisterActivity.updateUI(result.getData());
                } else {
                    jiaTingBasisRegisterActivity.showToast("基础信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaTingBasisRegisterActivity.showToast("网速慢,请检查网络");

            }
        }, uid);
    }
}
