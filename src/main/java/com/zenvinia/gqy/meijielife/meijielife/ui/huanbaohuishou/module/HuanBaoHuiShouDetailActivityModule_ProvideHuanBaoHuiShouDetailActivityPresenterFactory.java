/*
 * Dagger factory for the detail presenter. It keeps the module and a Provider of the activity.
 * Each get takes the activity from that provider, passes it to the module's presenter method and
 * null-checks the result. Nothing is cached, so every get builds a new presenter around whatever
 * activity the provider returns at that moment.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the presenter; the activity comes from a Provider, so it is resolved on each get.
 */
public final class HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityPresenterFactory implements Factory<HuanBaoHuiShouDetailActivityPresenter> {
    private final HuanBaoHuiShouDetailActivityModule module;
    private final Provider<HuanBaoHuiShouDetailActivity> huanBaoHuiShouDetailActivityProvider;

    /**
     * Both arguments are asserted non-null, which takes effect only when assertions are enabled.
     */
    public HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityPresenterFactory(HuanBaoHuiShouDetailActivityModule module, Provider<HuanBaoHuiShouDetailActivity> huanBaoHuiShouDetailActivityProvider) {
        assert module != null;
        this.module = module;
        assert huanBaoHuiShouDetailActivityProvider != null;
        this.huanBaoHuiShouDetailActivityProvider = huanBaoHuiShouDetailActivityProvider;
    }

    @Override
    public HuanBaoHuiShouDetailActivityPresenter get() {
        // The activity is fetched from its provider first and then handed to the module. The
        // module builds the presenter with new, which never yields null, so the check below cannot
        // fail for this module.
        return Preconditions.checkNotNull(
                module.provideHuanBaoHuiShouDetailActivityPresenter(huanBaoHuiShouDetailActivityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HuanBaoHuiShouDetailActivityPresenter> create(HuanBaoHuiShouDetailActivityModule module, Provider<HuanBaoHuiShouDetailActivity> huanBaoHuiShouDetailActivityProvider) {
        return new HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityPresenterFactory(module, huanBaoHuiShouDetailActivityProvider);
    }
}
