/*
 * Factory for FabuLinliActivityPresenter. Each get() takes an activity from the injected provider,
 * passes it to provideFabuLinliActivityPresenter and fails on a null result. Nothing is cached
 * here, so each get() asks the provider again and builds a fresh presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuLinliActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuLinliActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FabuLinliActivityModule_ProvideFabuLinliActivityPresenterFactory implements Factory<FabuLinliActivityPresenter> {
    private final FabuLinliActivityModule module;
    private final Provider<FabuLinliActivity> fabuLinliActivityProvider;

    public FabuLinliActivityModule_ProvideFabuLinliActivityPresenterFactory(FabuLinliActivityModule module, Provider<FabuLinliActivity> fabuLinliActivityProvider) {
        // These asserts only fire when assertions are enabled; otherwise a null argument is stored
        // and shows up as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert fabuLinliActivityProvider != null;
        this.fabuLinliActivityProvider = fabuLinliActivityProvider;
    }

    @Override
    public FabuLinliActivityPresenter get() {
        return Preconditions.checkNotNull(this.module.provideFabuLinliActivityPresenter(this.fabuLinliActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FabuLinliActivityPresenter> create(FabuLinliActivityModule module, Provider<FabuLinliActivity> fabuLinliActivityProvider) {
        return new FabuLinliActivityModule_ProvideFabuLinliActivityPresenterFactory(module, fabuLinliActivityProvider);
    }
}
