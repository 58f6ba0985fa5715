/*
 * Moves the result of an OkHttp call from the worker thread to the UI thread. sendSuccessMessage
 * reads the whole body on the calling thread and then posts onSuccess, while sendFailureMessage
 * posts onFailure. Subclasses override onSuccess or onFailure, whose defaults do nothing.
 */
package com.zenvinia.gqy.meijielife.meijielife.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of an HttpClient request, always called on the UI thread. HttpClient hands every HTTP
 * answer to onSuccess(int, String), which passes the body on to onSuccess(String); a request that
 * gets no answer (no connection, timeout, bad URL) ends in onFailure.
 */
public class HttpResponseHandler {

    /**
     * Overriding this without calling super keeps onSuccess(String) from running; otherwise the
     * status code is dropped.
     */
    public void onSuccess(int statusCode, String content) {
        onSuccess(content);
    }

    public void onSuccess(String content) {
    }

    public void onFailure(Request request, IOException e) {
    }

    /**
     * Reads the answer of a raw OkHttp call and hands it to onSuccess(int, String) on the UI thread.
     */
    public void sendSuccessMessage(Response response) {
        final int code = response.code();
        final String body;
        try {
            // Read here, off the UI thread. A read error goes to onFailure instead, and finally
            // closes the response on both paths.
            body = response.body().string();
        } catch (IOException e) {
            sendFailureMessage(response.request(), e);
            return;
        } finally {
            response.close();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onSuccess(code, body);
            }
        });
    }

    /**
     * Hands a failed raw OkHttp call to onFailure on the UI thread.
     */
    public void sendFailureMessage(final Request request, final IOException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onFailure(request, e);
            }
        });
    }
}
