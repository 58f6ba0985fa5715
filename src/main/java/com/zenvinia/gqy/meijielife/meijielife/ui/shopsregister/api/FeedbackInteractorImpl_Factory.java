/*
 * Builds a new FeedbackInteractorImpl on every get call, passing it whatever ApiService the
 * provider returns at that moment. The factory keeps the provider itself rather than one value
 * from it, so each get asks the provider again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackInteractorImpl_Factory implements Factory<FeedbackInteractorImpl> {
    private final Provider<ApiService> myApiProvider;

    public FeedbackInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
        // This null check only runs when assertions are enabled.
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public FeedbackInteractorImpl get() {
        return new FeedbackInteractorImpl(myApiProvider.get());
    }

    public static Factory<FeedbackInteractorImpl> create(Provider<ApiService> myApiProvider) {
        return new FeedbackInteractorImpl_Factory(myApiProvider);
    }
}
