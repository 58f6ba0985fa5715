/*
 * Produces the ShopRegisterInteractor bound in HuanBaoHuiShouRegisterActivityModule. get() takes
 * an ApiService from myApiProvider and hands it to provideLoginInteractor, which wraps it in a new
 * ShopRegisterInteractorImpl each time; the result is then checked for null. create() only
 * forwards to the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HuanBaoHuiShouRegisterActivityModule_ProvideLoginInteractorFactory implements Factory<ShopRegisterInteractor> {
    private final HuanBaoHuiShouRegisterActivityModule module;
    /**
     * Read on every get(), so this factory never holds an ApiService between calls.
     */
    private final Provider<ApiService> myApiProvider;

    public HuanBaoHuiShouRegisterActivityModule_ProvideLoginInteractorFactory(
            HuanBaoHuiShouRegisterActivityModule module,
            Provider<ApiService> myApiProvider) {
        // Skipped unless assertions are enabled.
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public ShopRegisterInteractor get() {
        // A null return becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopRegisterInteractor> create(
            HuanBaoHuiShouRegisterActivityModule module, Provider<ApiService> myApiProvider) {
        return new HuanBaoHuiShouRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
    }
}
