/*
 * Factory for the FabuJiaohuanInteractor bound by FabuLinliActivityModule. Each get() pulls an
 * ApiService from its provider and lets the module wrap it in a new FabuJiaohuanInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FabuLinliActivityModule_ProvideLoginInteractorFactory implements Factory<FabuJiaohuanInteractor> {
    private final FabuLinliActivityModule module;
    private final Provider<ApiService> myApiProvider;

    public FabuLinliActivityModule_ProvideLoginInteractorFactory(FabuLinliActivityModule module, Provider<ApiService> myApiProvider) {
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public FabuJiaohuanInteractor get() {
        // The provider is queried on every call, so every get() builds a separate interactor; a
        // null return from the module throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideLoginInteractor(this.myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FabuJiaohuanInteractor> create(FabuLinliActivityModule module, Provider<ApiService> myApiProvider) {
        return new FabuLinliActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
    }
}
