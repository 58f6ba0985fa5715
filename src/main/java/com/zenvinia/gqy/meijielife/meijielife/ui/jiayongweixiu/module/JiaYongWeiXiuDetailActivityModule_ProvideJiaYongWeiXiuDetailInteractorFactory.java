/*
 * Produces a LifeAndServiceInteractor by fetching an ApiService from its Provider, passing it to
 * the module's interactor method and null-checking the result. Nothing is cached, so every get
 * builds a new interactor over whatever ApiService the Provider hands back then.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the interactor; ApiService is looked up through its Provider on each get.
 */
public final class JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailInteractorFactory implements Factory<LifeAndServiceInteractor> {
    private final JiaYongWeiXiuDetailActivityModule module;
    /**
     * Held unresolved; get is the only place it is called.
     */
    private final Provider<ApiService> myApiProvider;

    public JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailInteractorFactory(JiaYongWeiXiuDetailActivityModule module, Provider<ApiService> myApiProvider) {
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public LifeAndServiceInteractor get() {
        // A null from the module makes checkNotNull throw a NullPointerException with the message
        // below instead of handing null to the caller.
        return Preconditions.checkNotNull(
                module.provideJiaYongWeiXiuDetailInteractor(myApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LifeAndServiceInteractor> create(JiaYongWeiXiuDetailActivityModule module, Provider<ApiService> myApiProvider) {
        return new JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailInteractorFactory(module, myApiProvider);
    }
}
