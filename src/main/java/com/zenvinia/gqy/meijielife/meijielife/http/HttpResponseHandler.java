package com.zenvinia.gqy.meijielife.meijielife.http;

import java.io.IOException;

import okhttp3.Request;

/**
 * Callback of an HttpClient request, always called on the UI thread. HttpClient hands every HTTP
 * answer to onSuccess(int, String), which passes the body on to onSuccess(String); a request that
 * gets no answer (no connection, timeout, bad URL) ends in onFailure.
 */
public class HttpResponseHandler {

    public void onSuccess(int statusCode, String content) {
        onSuccess(content);
    }

    public void onSuccess(String content) {
    }

    public void onFailure(Request request, IOException e) {
    }
}
