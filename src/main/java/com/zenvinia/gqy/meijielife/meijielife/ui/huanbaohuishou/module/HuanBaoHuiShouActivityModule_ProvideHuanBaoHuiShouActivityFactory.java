/*
 * Exposes the activity held by HuanBaoHuiShouActivityModule as a Provider, so the presenter
 * factory can receive it like any other dependency.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityFactory
    implements Factory<HuanBaoHuiShouActivity> {
  private final HuanBaoHuiShouActivityModule module;

  public HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityFactory(
      HuanBaoHuiShouActivityModule module) {
    // This is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HuanBaoHuiShouActivity get() {
    // Throws a NullPointerException with this message if the module was built with a null
    // activity.
    return Preconditions.checkNotNull(
        module.provideHuanBaoHuiShouActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HuanBaoHuiShouActivity> create(HuanBaoHuiShouActivityModule module) {
    return new HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityFactory(module);
  }
}
