/*
 * Factory for FabuJiaohuanActivityPresenter. Each get() first pulls an activity from the injected
 * provider, then passes it to the module's presenter method and rejects a null return. It stores
 * no presenter, so any caching belongs to whatever wraps it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuJiaohuanActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FabuJiaohuanActivityModule_ProvideBaoJieRegisterPresenterFactory implements Factory<FabuJiaohuanActivityPresenter> {
    private final FabuJiaohuanActivityModule module;
    private final Provider<FabuJiaohuanActivity> fabuJiaohuanActivityProvider;

    public FabuJiaohuanActivityModule_ProvideBaoJieRegisterPresenterFactory(FabuJiaohuanActivityModule module, Provider<FabuJiaohuanActivity> fabuJiaohuanActivityProvider) {
        // A Java assert runs only when assertions are enabled, so with them off a null module or
        // provider is stored and fails later, inside get().
        assert module != null;
        this.module = module;
        assert fabuJiaohuanActivityProvider != null;
        this.fabuJiaohuanActivityProvider = fabuJiaohuanActivityProvider;
    }

    @Override
    public FabuJiaohuanActivityPresenter get() {
        return Preconditions.checkNotNull(this.module.provideBaoJieRegisterPresenter(this.fabuJiaohuanActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FabuJiaohuanActivityPresenter> create(FabuJiaohuanActivityModule module, Provider<FabuJiaohuanActivity> fabuJiaohuanActivityProvider) {
        return new FabuJiaohuanActivityModule_ProvideBaoJieRegisterPresenterFactory(module, fabuJiaohuanActivityProvider);
    }
}
