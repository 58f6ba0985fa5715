/*
 * Sends the app's HTTP calls through one shared OkHttpClient whose interceptor can redirect every
 * request to another server. get, getHead, postHead and uploadFile first run the URL through
 * parse, which posts a failure and returns null for a bad URL. They then build a Request and pass
 * it to send, which enqueues it and lets HttpResponseHandler deliver the result on the UI thread.
 * download streams the body to a file itself and reports through post. The signed helpers read the
 * stored authorization value on every call, so a newly stored value applies to the next request.
 */
package com.zenvinia.gqy.meijielife.meijielife.http;

import android.os.Handler;
import android.os.Looper;

import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP layer. Every request of the app goes through {@link #client}: these helpers, the
 * Retrofit ApiService (BaseApiAdapter) and the KJHttp calls.
 *
 * Server setting: when the Java system property "meijielife.server" holds a base such as
 * "http://127.0.0.1:8765", every request is sent to that scheme, host and port with its own path
 * and query; the property is read on each request. Unset, each URL is used as written.
 */
public class HttpClient {

    /**
     * Key the interceptor looks up; an empty or unparsable value leaves requests unchanged.
     */
    private static final String SERVER_PROPERTY = "meijielife.server";

    public static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String server = System.getProperty(SERVER_PROPERTY);
                    if (server != null && server.length() > 0) {
                        // HttpUrl.parse returns null for text without an http or https scheme, and
                        // the request then goes out unchanged instead of failing.
                        HttpUrl base = HttpUrl.parse(server);
                        if (base != null) {
                            // Path, query and fragment are kept. A base with no port takes its
                            // scheme's default, so a plain http base sends every request to port
                            // 80.
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(base.scheme())
                                    .host(base.host())
                                    .port(base.port())
                                    .build();
                            request = request.newBuilder().url(url).build();
                        }
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    /**
     * Every callback is posted to the UI thread. onDownloading is called only when the server
     * sends a content length.
     */
    public interface OnDownloadListener {
        /** @param path the saved file */
        void onDownloadSuccess(String path);

        /** @param progress 0..100 */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * GET with params as query string.
     */
    public static void get(String url, Map<String, Object> params, HttpResponseHandler handler) {
        // Null means the URL did not parse and the failure has already been posted to handler, so
        // nothing is sent.
        HttpUrl httpUrl = queryUrl(url, params, handler);
        if (httpUrl == null) {
            return;
        }
        send(new Request.Builder().url(httpUrl).get().build(), handler);
    }

    /**
     * GET with params as query string and the stored Authorization header.
     */
    public static void getHead(String url, Map<String, Object> params, HttpResponseHandler handler) {
        HttpUrl httpUrl = queryUrl(url, params, handler);
        if (httpUrl == null) {
            return;
        }
        // authorization() returns an empty string when nothing is stored, and the header is then
        // sent with an empty value.
        send(new Request.Builder().url(httpUrl).header("Authorization", authorization()).get().build(), handler);
    }

    /**
     * Form POST with the stored Authorization header.
     */
    public static void postHead(String url, Map<String, Object> params, HttpResponseHandler handler) {
        HttpUrl httpUrl = parse(url, handler);
        if (httpUrl == null) {
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null values are left out rather than sent as the text null. The rest go through
                // toString, so an Integer 5 is sent as 5.
                if (entry.getValue() != null) {
                    body.add(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        send(new Request.Builder().url(httpUrl).header("Authorization", authorization()).post(body.build()).build(), handler);
    }

    /**
     * Multipart POST with the stored Authorization header. A File value is sent as a file part, a
     * List as one part per element under the same name, anything else as a text part.
     */
    public static void uploadFile(String url, Map<String, Object> params, HttpResponseHandler handler) {
        HttpUrl httpUrl = parse(url, handler);
        if (httpUrl == null) {
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Counts the parts actually added, since addPart skips null values and the map may be
        // empty.
        int parts = 0;
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Each element becomes its own part under the same key, in list order. A List
                // inside the List is not unpacked and goes out as its toString text.
                if (value instanceof List) {
                    for (Object item : (List<?>) value) {
                        parts += addPart(body, entry.getKey(), item);
                    }
                } else {
                    parts += addPart(body, entry.getKey(), value);
                }
            }
        }
        // MultipartBody.Builder.build throws IllegalStateException when no part was added, so an
        // empty form is posted instead.
        RequestBody requestBody = parts == 0 ? new FormBody.Builder().build() : body.build();
        send(new Request.Builder().url(httpUrl).header("Authorization", authorization()).post(requestBody).build(), handler);
    }

    /**
     * Saves url into the directory savePath under the last segment of its path, reporting progress
     * and the saved file's path on the UI thread.
     */
    public static void download(String url, final String savePath, final OnDownloadListener listener) {
        // A null or unparsable URL never reaches OkHttp but still ends in onDownloadFailed on the
        // UI thread. listener must not be null on any path.
        final HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailed();
                }
            });
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx answer is closed and passed to this callback's own onFailure, before
                // any file is created, so HTTP errors and network errors end the same way.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                List<String> segments = httpUrl.pathSegments();
                // A path ending in a slash yields an empty last segment, so the current time in
                // milliseconds is used as the file name instead.
                String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
                if (name.length() == 0) {
                    name = String.valueOf(System.currentTimeMillis());
                }
                File dir = new File(savePath);
                // The result of mkdirs is ignored: if the directory cannot be made, opening the
                // FileOutputStream throws and the catch reports the failure.
                dir.mkdirs();
                final File file = new File(dir, name);
                long total = response.body().contentLength();
                long done = 0;
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    in = response.body().byteStream();
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Whole percent, rounded down and computed in long: 8192 of 20000
                            // bytes gives 819200 / 20000 = 40. With int math the product would
                            // overflow past about 21 million bytes.
                            final int progress = (int) (done * 100 / total);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                    response.close();
                }
                // Posted only after finally has closed the output, so the file is complete. The
                // progress runnables were queued earlier on the same main Looper, so they run
                // first.
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    private static String authorization() {
        // Null becomes an empty string because OkHttp's header() rejects a null value.
        String value = SharedPreferences.getInstance().getString("authorization", "");
        return value == null ? "" : value;
    }

    /**
     * Returns 1 when a part was added and 0 for null, which feeds uploadFile's count. A File is
     * read when the request body is written, named after the file, with a type guessed from its
     * name or else application/octet-stream.
     */
    private static int addPart(MultipartBody.Builder body, String name, Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof File) {
            File file = (File) value;
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            body.addFormDataPart(name, file.getName(), RequestBody.create(mediaType, file));
        } else {
            body.addFormDataPart(name, value.toString());
        }
        return 1;
    }

    /**
     * On failure, onFailure gets a null request, so handlers must accept one. A null handler
     * simply drops the failure.
     */
    private static HttpUrl parse(String url, final HttpResponseHandler handler) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            final IOException e = new IOException("bad url: " + url);
            post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {
                        handler.onFailure(null, e);
                    }
                }
            });
        }
        return httpUrl;
    }

    private static HttpUrl queryUrl(String url, Map<String, Object> params, HttpResponseHandler handler) {
        HttpUrl httpUrl = parse(url, handler);
        // Query parameters already in url are kept, and the new ones are appended after them.
        if (httpUrl == null || params == null) {
            return httpUrl;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // For example, URLEncoder turns [1, 2] into %5B1%2C+2%5D, with the space becoming +.
            // The encoded form is added unchanged, so nothing is encoded twice.
            if (entry.getValue() != null) {
                // fully encoded: values such as JSON arrays carry [ ] { }, which OkHttp would leave as they are
                builder.addEncodedQueryParameter(encode(entry.getKey()), encode(entry.getValue().toString()));
            }
        }
        return builder.build();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(final Request request, final HttpResponseHandler handler) {
        // A plain HttpResponseHandler has empty callbacks but still reads and closes the response,
        // which releases the connection.
        final HttpResponseHandler target = handler != null ? handler : new HttpResponseHandler();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                target.sendFailureMessage(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any HTTP answer, 4xx and 5xx included, goes this way with its status code. Only
                // transport errors reach sendFailureMessage.
                target.sendSuccessMessage(response);
            }
        });
    }

    private static void post(Runnable runnable) {
        // All these Handlers share the main Looper, so posted runnables run on the UI thread in
        // the order they were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
