/*
 * Factory for the FabuJiaohuanInteractor binding. Each get() fetches an ApiService from its
 * provider and hands it to the module, which returns a new FabuJiaohuanInteractorImpl, so two
 * calls yield two interactors.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FabuJiaohuanActivityModule_ProvideLoginInteractorFactory implements Factory<FabuJiaohuanInteractor> {
    private final FabuJiaohuanActivityModule module;
    private final Provider<ApiService> myApiProvider;

    public FabuJiaohuanActivityModule_ProvideLoginInteractorFactory(FabuJiaohuanActivityModule module, Provider<ApiService> myApiProvider) {
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public FabuJiaohuanInteractor get() {
        // The ApiService is fetched inside get() rather than in the constructor, so the provider
        // is asked once for each interactor built; a null interactor raises a
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideLoginInteractor(this.myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FabuJiaohuanInteractor> create(FabuJiaohuanActivityModule module, Provider<ApiService> myApiProvider) {
        return new FabuJiaohuanActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
    }
}
