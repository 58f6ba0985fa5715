/*
 * Produces the ShopRegisterInteractor bound in FangWuWeiXiuRegisterActivityModule. get() fetches
 * an ApiService from myApiProvider, passes it to the module's provideLoginInteractor, then rejects
 * a null result. create() only forwards to the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FangWuWeiXiuRegisterActivityModule_ProvideLoginInteractorFactory implements Factory<ShopRegisterInteractor> {
    private final FangWuWeiXiuRegisterActivityModule module;
    /**
     * The ApiService comes from outside this module and is read again on each get(), so whatever
     * that provider returns per call flows straight into the interactor.
     */
    private final Provider<ApiService> myApiProvider;

    public FangWuWeiXiuRegisterActivityModule_ProvideLoginInteractorFactory(
            FangWuWeiXiuRegisterActivityModule module,
            Provider<ApiService> myApiProvider) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public ShopRegisterInteractor get() {
        return Preconditions.checkNotNull(
                module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopRegisterInteractor> create(
            FangWuWeiXiuRegisterActivityModule module, Provider<ApiService> myApiProvider) {
        return new FangWuWeiXiuRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
    }
}
