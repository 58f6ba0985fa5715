/*
 * Builds a presenter on each get(): it first asks its activity Provider, then passes that activity
 * to the module's provide method, and rejects a null result. The component passes the activity
 * factory in as that Provider. The chain runs from the module field through the activity factory
 * and this factory to the members injector or presenter().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the presenter; the activity comes from a Provider, so it is resolved on each get.
 */
public final class FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityPresenterFactory implements Factory<FangWuWeiXiuDetailActivityPresenter> {
    private final FangWuWeiXiuDetailActivityModule module;
    /**
     * Kept as a Provider rather than a value, so the activity is read when get() runs, not when
     * this factory is created.
     */
    private final Provider<FangWuWeiXiuDetailActivity> fangWuWeiXiuDetailActivityProvider;

    public FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityPresenterFactory(FangWuWeiXiuDetailActivityModule module, Provider<FangWuWeiXiuDetailActivity> fangWuWeiXiuDetailActivityProvider) {
        assert module != null;
        this.module = module;
        assert fangWuWeiXiuDetailActivityProvider != null;
        this.fangWuWeiXiuDetailActivityProvider = fangWuWeiXiuDetailActivityProvider;
    }

    @Override
    public FangWuWeiXiuDetailActivityPresenter get() {
        // A null activity is already stopped by the activity factory; this check covers a null
        // presenter coming back from the module.
        return Preconditions.checkNotNull(
                module.provideFangWuWeiXiuDetailActivityPresenter(fangWuWeiXiuDetailActivityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FangWuWeiXiuDetailActivityPresenter> create(FangWuWeiXiuDetailActivityModule module, Provider<FangWuWeiXiuDetailActivity> fangWuWeiXiuDetailActivityProvider) {
        return new FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityPresenterFactory(module, fangWuWeiXiuDetailActivityProvider);
    }
}
