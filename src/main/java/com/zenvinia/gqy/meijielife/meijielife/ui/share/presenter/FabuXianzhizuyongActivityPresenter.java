/*
 * Publishes a Xianzhizuyong post as a list of multipart parts, and loads the community list for
 * that screen. fabuXianZhiZuYong turns every map entry into a text form field and every file into
 * a "files_pic" file part, then sends the list through the interactor. The raw result, or null on
 * error, goes to the activity's submitCallback. The activity reference from the constructor is the
 * only shared state.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FabuXianzhizuyongActivityPresenter {
    private FabuXianzhizuyongActivity fabuXianzhizuyongActivity;

    public FabuXianzhizuyongActivityPresenter(FabuXianzhizuyongActivity fabuXianzhizuyongActivity) {
        this.fabuXianzhizuyongActivity = fabuXianzhizuyongActivity;
    }

    //查询小区列表
    public void selectAllDistrict(Context mContext, ShareDataInteractor interactor, int uid) {
        interactor.selectAllDistrict(new BaseSubsribe<AllDistrictBean>() {
            @Override
            public void onSuccess(AllDistrictBean allDistrictBean) {
                if (allDistrictBean.isSuccess()) {
                    List<AllDistrictBean.DataBean> dataBeenList = allDistrictBean.getData();
                    // Only a successful response updates the activity. A false flag or a transport
                    // error leaves the screen unchanged and shows no message.
                    fabuXianzhizuyongActivity.setStringArray(dataBeenList);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }, uid);
    }


    //发布闲置租用信息
    public void fabuXianZhiZuYong(Context mContext, ShareDataInteractor interactor,
                                  HashMap<String, Object> stringObjectHashMap,
                                  List<File> files) {

        // A null map sends nothing, and submitCallback is never called.
        if (stringObjectHashMap != null) {

            List<MultipartBody.Part> parts = new ArrayList<>();
            for (String key : stringObjectHashMap.keySet()) {
                // Each value is sent as its toString() text, so an Integer 3 becomes the field
                // text "3". Parts follow HashMap iteration order, not insertion order.
                parts.add(MultipartBody.Part.createFormData(key, stringObjectHashMap.get(key).toString()));
            }

            // A null file list is allowed and sends only the text fields; an empty list does the
            // same.
            if (files != null) {
                for (File file : files) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Every file shares the field name "files_pic" and keeps its own name as the
                    // filename. The parts are kept in a list, so files with the same name are all
                    // sent.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files_pic", file.getName(), requestBody);
                    parts.add(part);
                }
            }

            // The result is handed over even when its success flag is false, so submitCallback has
            // to check it. On error it receives null before the base handler runs.
            interactor.fabuXianZhiZuYong(new BaseSubsribe<XianZhiZuYongBean>() {
                @Override
                public void onSuccess(XianZhiZuYongBean result) {
                    fabuXianzhizuyongActivity.submitCallback(result);
                }

                @Override
                public void onError(Throwable e) {
                    fabuXianzhizuyongActivity.submitCallback(null);
                    super.onError(e);
                }
            }, parts);
        }

    }


}
