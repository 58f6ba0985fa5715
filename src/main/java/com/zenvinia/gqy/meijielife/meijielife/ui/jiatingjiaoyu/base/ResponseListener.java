/*
 * Turns HttpClient's raw callbacks into two typed ones. A 200 reply body is parsed with the shared
 * Gson into the class given to the constructor and passed to onSuccess(T). Any other status, or an
 * I/O failure, becomes onFailure with a message string.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;

import java.io.IOException;

import okhttp3.Request;

/**
 * 接口响应
 */
public abstract class ResponseListener<T> extends HttpResponseHandler {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_INNER_ERROR = 500;

    private Class<T> clazz;

    public ResponseListener(Class<T> cls) {
        clazz = cls;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String str);

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);

        switch (code) {
            case CODE_SUCCESS:
                Log.e("response", response);
                // A body that is not valid JSON for clazz makes fromJson throw, and that exception
                // is not caught here.
                T t = RequestHelper.getGson().fromJson(response, clazz);
                onSuccess(t);
                break;
            case CODE_NOT_FOUND:
                onFailure("找不到的地址");
                break;
            case CODE_INNER_ERROR:
                onFailure("网络慢，请稍后重试！");
                break;
            // Every status other than 200 and 404, including 500, reports the same retry message.
            default:
                onFailure("网络慢，请稍后重试！");
                break;
        }
    }

    @Override
    public void onFailure(Request request, IOException e) {
        super.onFailure(request, e);
        onFailure("请求失败");
    }

}
