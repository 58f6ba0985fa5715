/*
 * Builds a new ShopRegisterInteractorImpl on every get call, passing it the ApiService the
 * provider returns at that moment. The provider is stored rather than its value, so repeated get
 * calls may receive different ApiService instances.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRegisterInteractorImpl_Factory implements Factory<ShopRegisterInteractorImpl> {
    private final Provider<ApiService> myApiProvider;

    public ShopRegisterInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
        // This null check only runs when assertions are enabled.
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public ShopRegisterInteractorImpl get() {
        return new ShopRegisterInteractorImpl(myApiProvider.get());
    }

    public static Factory<ShopRegisterInteractorImpl> create(Provider<ApiService> myApiProvider) {
        return new ShopRegisterInteractorImpl_Factory(myApiProvider);
    }
}
