// Stand-in for KJFrame's org.kymjs.kjframe.KJHttp: a small HTTP client that hands each request to
// the app's shared OkHttpClient (http.HttpClient.client, which also routes it to the configured
// server) and answers the HttpCallBack on the UI thread.
package org.kymjs.kjframe;

import android.os.Handler;
import android.os.Looper;

import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KJHttp {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final HttpConfig config;

    public KJHttp(HttpConfig config) {
        this.config = config;
    }

    /**
     * POSTs the fields of params as a url-encoded form, or as multipart/form-data when a file was
     * put. A field put with a null value is left out.
     */
    public void post(String url, HttpParams params, HttpCallBack callBack) {
        RequestBody body;
        if (params.getFileParams().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : params.getUrlParams()) {
                if (field[1] != null) {
                    form.add(field[0], field[1]);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] field : params.getUrlParams()) {
                if (field[1] != null) {
                    multipart.addFormDataPart(field[0], field[1]);
                }
            }
            for (Map.Entry<String, File> part : params.getFileParams()) {
                File file = part.getValue();
                multipart.addFormDataPart(part.getKey(), file.getName(), RequestBody.create(typeOf(file), file));
            }
            body = multipart.build();
        }
        send(url, params, body, callBack);
    }

    /** POSTs the JSON put with putJsonParams as an application/json body. */
    public void jsonPost(String url, HttpParams params, HttpCallBack callBack) {
        String json = params.getJsonParams() == null ? "" : params.getJsonParams();
        send(url, params, RequestBody.create(JSON, json), callBack);
    }

    private static MediaType typeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? OCTET_STREAM : MediaType.parse(type);
    }

    private void send(String url, HttpParams params, RequestBody body, final HttpCallBack callBack) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Handler uiThread = new Handler(Looper.getMainLooper());
        HttpClient.client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                uiThread.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(-1, String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final boolean ok = response.isSuccessful();
                final String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } finally {
                    response.close();
                }
                uiThread.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callBack.onSuccess(text);
                        } else {
                            callBack.onFailure(code, text);
                        }
                    }
                });
            }
        });
    }
}
