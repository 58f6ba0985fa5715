/*
 * Routes GET, POST, upload and download calls to HttpClient. For GET, POST and upload it first
 * resolves the address through RequestUtil.getRequestUrl, while download passes its url unchanged.
 * Parameters are gathered with the chained Params builder, and its backing map is handed straight
 * to HttpClient. The shared lenient Gson instance here is also used by ResponseListener to parse
 * replies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求的方法
 */
public final class RequestHelper {

    /**
     * Lenient parsing accepts loosely formed JSON that a strict Gson parser would reject.
     */
    private static final Gson gson = new GsonBuilder().setLenient().create();

    public static Gson getGson() {
        return gson;
    }

    public static void request(String url, Params params, HttpResponseHandler httpResponseHandler) {
        request(Method.GET, url, params, httpResponseHandler);
    }

    public static void requestPost(String url, Params params, HttpResponseHandler httpResponseHandler) {
        request(Method.POST, url, params, httpResponseHandler);
    }

    public static void uploadPost(String url, Params params, HttpResponseHandler httpResponseHandler) {
        HttpClient.uploadFile(RequestUtil.getRequestUrl(url), params.getCore(), httpResponseHandler);
    }

    public static void download(String url, String savePath, HttpClient.OnDownloadListener onDownloadListener) {
        HttpClient.download(url, savePath, onDownloadListener);
    }

    public static void request(Method method, String url, Params params, HttpResponseHandler httpResponseHandler) {
        switch (method) {
            case GET:
                HttpClient.getHead(RequestUtil.getRequestUrl(url), params.getCore(), httpResponseHandler);
                break;
            case POST:
                HttpClient.postHead(RequestUtil.getRequestUrl(url), params.getCore(), httpResponseHandler);
                break;
            default:
                // Reached only if a constant is added to Method without a matching case here.
                throw new RuntimeException("不支持的请求方法");
        }
    }

    enum Method {

        GET("get"),
        POST("post");

        private String name;

        Method(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }

    public static class Params {

        private Map<String, Object> core;

        public Params() {
            this(false);
        }

        /**
         * When ranged is true, a LinkedHashMap keeps parameters in insertion order. Otherwise a
         * HashMap is used, with no order guarantee.
         */
        public Params(boolean ranged) {
            this.core = ranged ? new LinkedHashMap<String, Object>() : new HashMap<String, Object>();
        }

        public Params add(String key, Object value) {
            return add(key, value, false);
        }

        /**
         * Null values are dropped, and skip lets callers leave a key out conditionally without
         * breaking the chain. For example, add("page", null) leaves the map unchanged.
         */
        public Params add(String key, Object value, boolean skip) {
            if (!skip && value != null) {
                core.put(key, value);
            }
            return this;
        }

        public Params remove(String key) {
            core.remove(key);
            return this;
        }

        public Params clear() {
            core.clear();
            return this;
        }

        /**
         * Returns the live map rather than a copy, so edits made through the returned map and
         * through this builder affect each other.
         */
        public Map<String, Object> getCore() {
            return core;
        }

        @Override
        public String toString() {
            // Serialises the current parameters with the shared Gson, which makes them readable in
            // logs.
            return gson.toJson(core);
        }

    }

}
