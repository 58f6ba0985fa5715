/*
 * Dagger factory that hands out the activity held by a HuanBaoHuiShouDetailActivityModule. Each
 * get asks the module again. If the module was built with a null activity, get throws a
 * NullPointerException with the message shown. create is only a static shortcut for the
 * constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the activity binding; it adds a null check on top of the module's provider.
 */
public final class HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityFactory implements Factory<HuanBaoHuiShouDetailActivity> {
    private final HuanBaoHuiShouDetailActivityModule module;

    public HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityFactory(HuanBaoHuiShouDetailActivityModule module) {
        // This check runs only when Java assertions are enabled; otherwise a null module shows up
        // on the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public HuanBaoHuiShouDetailActivity get() {
        return Preconditions.checkNotNull(
                module.provideHuanBaoHuiShouDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HuanBaoHuiShouDetailActivity> create(HuanBaoHuiShouDetailActivityModule module) {
        return new HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityFactory(module);
    }
}
