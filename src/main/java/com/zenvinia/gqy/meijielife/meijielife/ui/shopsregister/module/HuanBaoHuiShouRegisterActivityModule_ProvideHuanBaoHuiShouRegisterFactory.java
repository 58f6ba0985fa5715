/*
 * Supplies the HuanBaoHuiShouRegisterActivity held by a HuanBaoHuiShouRegisterActivityModule.
 * get() calls provideHuanBaoHuiShouRegister each time and keeps no copy of its own. A null result
 * becomes a NullPointerException carrying the fixed message. create() is equivalent to the
 * constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HuanBaoHuiShouRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterFactory implements Factory<HuanBaoHuiShouRegisterActivity> {
    private final HuanBaoHuiShouRegisterActivityModule module;

    public HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterFactory(HuanBaoHuiShouRegisterActivityModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public HuanBaoHuiShouRegisterActivity get() {
        return Preconditions.checkNotNull(
                module.provideHuanBaoHuiShouRegister(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HuanBaoHuiShouRegisterActivity> create(HuanBaoHuiShouRegisterActivityModule module) {
        return new HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterFactory(module);
    }
}
