/*
 * Builds the FuJinHuoDongReleaseActivityPresenter binding. get() resolves the activity through
 * fuJinHuoDongReleaseActivityProvider, passes it to the module's
 * provideJiaTingBasisRegisterPresenter, and checks that the result is non-null. Each get() repeats
 * both steps, since this class does no caching. create() just forwards to the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FuJinHuoDongReleaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FuJinHuoDongReleaseActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FuJinHuoDongReleaseActivityModule_ProvideJiaTingBasisRegisterPresenterFactory implements Factory<FuJinHuoDongReleaseActivityPresenter> {
    private final FuJinHuoDongReleaseActivityModule module;
    /**
     * Resolved only inside get(), so the activity binding need not be ready when this factory is
     * built.
     */
    private final Provider<FuJinHuoDongReleaseActivity> fuJinHuoDongReleaseActivityProvider;

    public FuJinHuoDongReleaseActivityModule_ProvideJiaTingBasisRegisterPresenterFactory(
            FuJinHuoDongReleaseActivityModule module,
            Provider<FuJinHuoDongReleaseActivity> fuJinHuoDongReleaseActivityProvider) {
        assert module != null;
        this.module = module;
        assert fuJinHuoDongReleaseActivityProvider != null;
        this.fuJinHuoDongReleaseActivityProvider = fuJinHuoDongReleaseActivityProvider;
    }

    @Override
    public FuJinHuoDongReleaseActivityPresenter get() {
        // The module method keeps the name provideJiaTingBasisRegisterPresenter but returns a
        // FuJinHuoDongReleaseActivityPresenter. Renaming it there means changing this call too.
        return Preconditions.checkNotNull(
                module.provideJiaTingBasisRegisterPresenter(fuJinHuoDongReleaseActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FuJinHuoDongReleaseActivityPresenter> create(
            FuJinHuoDongReleaseActivityModule module,
            Provider<FuJinHuoDongReleaseActivity> fuJinHuoDongReleaseActivityProvider) {
        return new FuJinHuoDongReleaseActivityModule_ProvideJiaTingBasisRegisterPresenterFactory(module, fuJinHuoDongReleaseActivityProvider);
    }
}
