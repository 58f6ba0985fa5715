/*
 * Builds a LifeAndServiceInteractor on each get(). It fetches an ApiService from its Provider and
 * passes it to the module's provide method, which wraps it in a new LifeAndServiceInteractorImpl.
 * A null result throws a NullPointerException with a message.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the interactor; ApiService is looked up through its Provider on each get.
 */
public final class FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailInteractorFactory implements Factory<LifeAndServiceInteractor> {
    private final FangWuWeiXiuDetailActivityModule module;
    /**
     * In the component this Provider calls AppComponent.getService() on each get() and already
     * rejects a null service, so the module never receives null from it.
     */
    private final Provider<ApiService> myApiProvider;

    public FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailInteractorFactory(FangWuWeiXiuDetailActivityModule module, Provider<ApiService> myApiProvider) {
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public LifeAndServiceInteractor get() {
        return Preconditions.checkNotNull(
                module.provideFangWuWeiXiuDetailInteractor(myApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LifeAndServiceInteractor> create(FangWuWeiXiuDetailActivityModule module, Provider<ApiService> myApiProvider) {
        return new FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailInteractorFactory(module, myApiProvider);
    }
}
