/*
 * Factory for FabuTechanActivityPresenter that goes through the module method
 * provideBaoJieRegisterPresenter. Each get() obtains a FabuTechanActivity from its provider,
 * passes it in and rejects a null presenter. It keeps only the module and the provider, not any
 * presenter it made.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuTechanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuTechanActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FabuTechanActivityModule_ProvideBaoJieRegisterPresenterFactory implements Factory<FabuTechanActivityPresenter> {
    private final FabuTechanActivityModule module;
    private final Provider<FabuTechanActivity> fabuTechanActivityProvider;

    public FabuTechanActivityModule_ProvideBaoJieRegisterPresenterFactory(FabuTechanActivityModule module, Provider<FabuTechanActivity> fabuTechanActivityProvider) {
        // Assertions are off by default in Java, so a null module or provider would pass here and
        // fail only inside get().
        assert module != null;
        this.module = module;
        assert fabuTechanActivityProvider != null;
        this.fabuTechanActivityProvider = fabuTechanActivityProvider;
    }

    @Override
    public FabuTechanActivityPresenter get() {
        return Preconditions.checkNotNull(this.module.provideBaoJieRegisterPresenter(this.fabuTechanActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FabuTechanActivityPresenter> create(FabuTechanActivityModule module, Provider<FabuTechanActivity> fabuTechanActivityProvider) {
        return new FabuTechanActivityModule_ProvideBaoJieRegisterPresenterFactory(module, fabuTechanActivityProvider);
    }
}
