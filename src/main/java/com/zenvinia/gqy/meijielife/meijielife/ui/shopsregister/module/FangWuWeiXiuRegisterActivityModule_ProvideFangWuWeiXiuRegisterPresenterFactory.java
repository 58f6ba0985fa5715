/*
 * Builds a FangWuWeiXiuRegisterActivityPresenter by chaining two providers: get() first pulls the
 * activity from the injected activity provider, then hands it to the module's
 * provideFangWuWeiXiuRegisterPresenter. Nothing is cached in this class, so each get() repeats
 * both calls. create() just forwards to the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FangWuWeiXiuRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FangWuWeiXiuRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterPresenterFactory implements Factory<FangWuWeiXiuRegisterActivityPresenter> {
    private final FangWuWeiXiuRegisterActivityModule module;
    /**
     * Source of the activity argument, resolved lazily inside get() rather than at construction.
     */
    private final Provider<FangWuWeiXiuRegisterActivity> fangWuWeiXiuRegisterActivityProvider;

    public FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterPresenterFactory(
            FangWuWeiXiuRegisterActivityModule module,
            Provider<FangWuWeiXiuRegisterActivity> fangWuWeiXiuRegisterActivityProvider) {
        // Like the next assert, this check is skipped unless assertions are enabled.
        assert module != null;
        this.module = module;
        assert fangWuWeiXiuRegisterActivityProvider != null;
        this.fangWuWeiXiuRegisterActivityProvider = fangWuWeiXiuRegisterActivityProvider;
    }

    @Override
    public FangWuWeiXiuRegisterActivityPresenter get() {
        // A null presenter from the module becomes a NullPointerException carrying this message
        // instead of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideFangWuWeiXiuRegisterPresenter(fangWuWeiXiuRegisterActivityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FangWuWeiXiuRegisterActivityPresenter> create(
            FangWuWeiXiuRegisterActivityModule module,
            Provider<FangWuWeiXiuRegisterActivity> fangWuWeiXiuRegisterActivityProvider) {
        return new FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterPresenterFactory(module, fangWuWeiXiuRegisterActivityProvider);
    }
}
