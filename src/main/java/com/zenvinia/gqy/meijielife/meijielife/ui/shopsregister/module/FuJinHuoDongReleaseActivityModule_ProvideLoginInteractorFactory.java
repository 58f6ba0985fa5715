/*
 * Produces the ShopRegisterInteractor bound in FuJinHuoDongReleaseActivityModule. get() takes an
 * ApiService from myApiProvider and passes it to provideLoginInteractor, which returns a new
 * ShopRegisterInteractorImpl on each call, so two get() calls yield two distinct interactors.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FuJinHuoDongReleaseActivityModule_ProvideLoginInteractorFactory implements Factory<ShopRegisterInteractor> {
    private final FuJinHuoDongReleaseActivityModule module;
    /**
     * Read afresh on each get(), because the module does not hold an ApiService itself.
     */
    private final Provider<ApiService> myApiProvider;

    public FuJinHuoDongReleaseActivityModule_ProvideLoginInteractorFactory(
            FuJinHuoDongReleaseActivityModule module,
            Provider<ApiService> myApiProvider) {
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public ShopRegisterInteractor get() {
        // A null interactor is turned into a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopRegisterInteractor> create(
            FuJinHuoDongReleaseActivityModule module, Provider<ApiService> myApiProvider) {
        return new FuJinHuoDongReleaseActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
    }
}
