/*
 * Base subscriber for ApiService calls. Every value from onNext is passed to the subclass's
 * onSuccess. Completion does nothing, and errors are only logged unless a subclass overrides
 * onError.
 */
package com.zenvinia.gqy.meijielife.meijielife.data.api;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber for the ApiService observables: each emitted result goes to onSuccess; an error
 * (no connection, HTTP error, unparsable answer) goes to onError, which logs it.
 */
public abstract class BaseSubsribe<T> extends Subscriber<T> {

    public abstract void onSuccess(T result);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Only logs the error: nothing is retried and the user is not told.
        Log.e("BaseSubsribe", "onError: " + e);
    }
}
