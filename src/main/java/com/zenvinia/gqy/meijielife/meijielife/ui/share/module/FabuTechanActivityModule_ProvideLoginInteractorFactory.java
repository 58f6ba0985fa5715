/*
 * Factory for the FabuJiaohuanInteractor bound by FabuTechanActivityModule. Each get() pulls an
 * ApiService from its provider and has the module wrap it in a new FabuJiaohuanInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FabuTechanActivityModule_ProvideLoginInteractorFactory implements Factory<FabuJiaohuanInteractor> {
    private final FabuTechanActivityModule module;
    private final Provider<ApiService> myApiProvider;

    public FabuTechanActivityModule_ProvideLoginInteractorFactory(FabuTechanActivityModule module, Provider<ApiService> myApiProvider) {
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public FabuJiaohuanInteractor get() {
        // The ApiService is fetched on every call and the module constructs a new object each
        // time, so two get() calls give two interactors; a null result throws a
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideLoginInteractor(this.myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FabuJiaohuanInteractor> create(FabuTechanActivityModule module, Provider<ApiService> myApiProvider) {
        return new FabuTechanActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
    }
}
