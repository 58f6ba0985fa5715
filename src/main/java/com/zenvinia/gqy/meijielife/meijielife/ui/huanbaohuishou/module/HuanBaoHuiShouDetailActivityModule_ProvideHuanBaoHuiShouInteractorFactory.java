/*
 * Dagger factory for the LifeAndServiceInteractor binding. It holds the module and a Provider of
 * ApiService. Each get fetches the ApiService, passes it to the module and null-checks the result.
 * No instance is kept, so every get yields a new interactor around the ApiService the provider
 * returns then.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the interactor; ApiService is looked up through its Provider on each get.
 */
public final class HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory implements Factory<LifeAndServiceInteractor> {
    private final HuanBaoHuiShouDetailActivityModule module;
    private final Provider<ApiService> myApiProvider;

    public HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory(HuanBaoHuiShouDetailActivityModule module, Provider<ApiService> myApiProvider) {
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public LifeAndServiceInteractor get() {
        // The check covers only the returned interactor, not the ApiService argument. The module
        // creates the interactor with new, so the result is never null.
        return Preconditions.checkNotNull(
                module.provideHuanBaoHuiShouInteractor(myApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LifeAndServiceInteractor> create(HuanBaoHuiShouDetailActivityModule module, Provider<ApiService> myApiProvider) {
        return new HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory(module, myApiProvider);
    }
}
