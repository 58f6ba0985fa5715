/*
 * Drives the Techan publishing screen. It loads the community list and the publishing terms text,
 * uploads a post as multipart text fields plus image files, and loads an existing post for
 * editing. Each method passes its request to the interactor, or to RequestUtil for the terms, with
 * an anonymous callback. Every callback reports back only through the activity stored by the
 * constructor, using toasts, setters or finish(). Nothing else is shared between methods, and each
 * result arrives asynchronously through its callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianUpdataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuTechanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FabuTechanActivityPresenter {

    /**
     * Assigned once in the constructor and used by every callback to reach the screen.
     */
    private FabuTechanActivity fabuTechanActivity;

    public FabuTechanActivityPresenter(FabuTechanActivity fabuTechanActivity) {
        this.fabuTechanActivity = fabuTechanActivity;
    }

    //查询小区列表
    public void selectAllDistrict(Context mContext, FabuJiaohuanInteractor interactor, int uid) {
        // The uid is forwarded unchanged. The community list is delivered only when the success
        // flag is set; a false flag shows a failure toast, and setStringArray is not called.
        interactor.selectAllDistrict(new BaseSubsribe<AllDistrictBean>() {
            @Override
            public void onSuccess(AllDistrictBean allDistrictBean) {
                if (allDistrictBean.isSuccess()) {
                    List<AllDistrictBean.DataBean> dataBeenList = allDistrictBean.getData();
                    fabuTechanActivity.setStringArray(dataBeenList);
                } else {
                    fabuTechanActivity.showToast("获取小区列表失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a transport error the base handler runs first, followed by the slow-network
                // toast.
                super.onError(e);
                fabuTechanActivity.showToast("网速慢,请检查网络");
            }
        }, uid);
    }

    //发布交换空间
    public void releaseShared(Context mContext, FabuJiaohuanInteractor interactor,
                              String sname,
                              String price,
                              String exchangetime,
                              String details,
                              String range,
                              String olnew,
                              String hometown,
                              int type,
                              int userid,
                              String keyword,
                              String industries,
                              List<File> files) {
        // Text fields are wrapped as bodies with no media type. type and userid are sent as
        // decimal strings, so userid 15 goes out as "15".
        HashMap<String, RequestBody> stringRequestBodyHashMap = new HashMap<String, RequestBody>();

        //post一个键值对
        RequestBody snameBody = RequestBody.create(null, sname);
        RequestBody priceBody = RequestBody.create(null, price);
        RequestBody exchangetimeBody = RequestBody.create(null, exchangetime);
        RequestBody detailsBody = RequestBody.create(null, details);
        RequestBody rangeBody = RequestBody.create(null, range);
        RequestBody olnewBody = RequestBody.create(null, olnew);
        RequestBody hometownBody = RequestBody.create(null, hometown);
        RequestBody typeBody = RequestBody.create(null, String.valueOf(type));
        RequestBody useridBody = RequestBody.create(null, String.valueOf(userid));
        RequestBody keywordBody = RequestBody.create(null, keyword);
        RequestBody industriesBody = RequestBody.create(null, industries);

        stringRequestBodyHashMap.put("sname", snameBody);
        stringRequestBodyHashMap.put("price", priceBody);
        stringRequestBodyHashMap.put("exchangetime", exchangetimeBody);
        stringRequestBodyHashMap.put("details", detailsBody);
        stringRequestBodyHashMap.put("range", rangeBody);
        // The key "oldnew" carries the olnew argument.
        stringRequestBodyHashMap.put("oldnew", olnewBody);
        stringRequestBodyHashMap.put("hometown", hometownBody);
        stringRequestBodyHashMap.put("type", typeBody);
        stringRequestBodyHashMap.put("userid", useridBody);
        stringRequestBodyHashMap.put("keyword", keywordBody);
        stringRequestBodyHashMap.put("industries", industriesBody);

        // Each file has its own map key, all sent under the "files" field name.
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            // The map key depends only on the file name, so a.png from two different folders
            // collapses into one entry, with the later file winning. Every file is declared
            // image/png regardless of its real format.
            stringRequestBodyHashMap.put("files\"; filename=\"" + file.getName(), requestBody);
        }

        Log.e("-------params-----", stringRequestBodyHashMap.toString());

        // A success flag shows the success toast and closes the activity. A false flag shows the
        // failure toast and leaves the activity open, and a transport error shows the slow-network
        // toast.
        interactor.releaseShared(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean fabuJiaohuanBean) {
                if (fabuJiaohuanBean.isSuccess()) {
                    fabuTechanActivity.showToast("发布成功");
                    fabuTechanActivity.finish();
                } else {
                    fabuTechanActivity.showToast("发布失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fabuTechanActivity.showToast("网速慢,请检查网络");
            }
        }, stringRequestBodyHashMap);
    }

    /**
     * Requests the terms text for code and hands it to updateFabuTerm.
     */
    public void queryFabuTerm(String code) {
        RequestUtil.fabuTermQuery(code, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    // The body must contain {"data":{"value":"..."}}. Any parse error or missing
                    // key throws JSONException, which is only printed, so the activity's terms
                    // text is left unchanged.
                    JSONObject jsonObject = new JSONObject(content);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String value = data.getString("value");
                    fabuTechanActivity.updateFabuTerm(value);
                    Log.e("content", "" + content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // A failure is logged and nothing is shown to the user.
                super.onFailure(request, e);
                Log.e("onFailure", "" + e.getMessage());
            }
        });
    }

    //查询修改发布信息
    public void selectUpdateFabu(Context mContext, FabuJiaohuanInteractor interactor, int sid) {
        // Fetches the post with this sid for editing. Data reaches setUpdateData only on a
        // successful response; otherwise a query-failure toast is shown.
        Log.e("----request---sid", String.valueOf(sid));
        interactor.selectUpdateFabu(new BaseSubsribe<JiaohuanKongjianUpdataBean>() {
            @Override
            public void onSuccess(JiaohuanKongjianUpdataBean jiaohuanKongjianUpdataBean) {
                if (jiaohuanKongjianUpdataBean.isSuccess()) {
                    fabuTechanActivity.setUpdateData(jiaohuanKongjianUpdataBean.getData());
                } else {
                    fabuTechanActivity.showToast("信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fabuTechanActivity.showToast("网速慢,请检查网络");
            }

        }, sid);
    }


}
