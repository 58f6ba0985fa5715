/*
 * Builds the HuanBaoHuiShouRegisterActivityPresenter binding in two steps: get() resolves the
 * activity via huanBaoHuiShouRegisterActivityProvider, then passes it to the module's
 * provideHuanBaoHuiShouRegisterPresenter. That module method constructs a new presenter per call,
 * so any single-instance behaviour has to come from outside this factory. create() only forwards
 * to the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HuanBaoHuiShouRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.HuanBaoHuiShouRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterPresenterFactory implements Factory<HuanBaoHuiShouRegisterActivityPresenter> {
    private final HuanBaoHuiShouRegisterActivityModule module;
    /**
     * Consulted lazily inside get(), never in the constructor.
     */
    private final Provider<HuanBaoHuiShouRegisterActivity> huanBaoHuiShouRegisterActivityProvider;

    public HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterPresenterFactory(
            HuanBaoHuiShouRegisterActivityModule module,
            Provider<HuanBaoHuiShouRegisterActivity> huanBaoHuiShouRegisterActivityProvider) {
        // Both asserts run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert huanBaoHuiShouRegisterActivityProvider != null;
        this.huanBaoHuiShouRegisterActivityProvider = huanBaoHuiShouRegisterActivityProvider;
    }

    @Override
    public HuanBaoHuiShouRegisterActivityPresenter get() {
        // The activity is fetched before the module call. A null presenter is rejected with a
        // NullPointerException holding this message.
        return Preconditions.checkNotNull(
                module.provideHuanBaoHuiShouRegisterPresenter(huanBaoHuiShouRegisterActivityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HuanBaoHuiShouRegisterActivityPresenter> create(
            HuanBaoHuiShouRegisterActivityModule module,
            Provider<HuanBaoHuiShouRegisterActivity> huanBaoHuiShouRegisterActivityProvider) {
        return new HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterPresenterFactory(module, huanBaoHuiShouRegisterActivityProvider);
    }
}
