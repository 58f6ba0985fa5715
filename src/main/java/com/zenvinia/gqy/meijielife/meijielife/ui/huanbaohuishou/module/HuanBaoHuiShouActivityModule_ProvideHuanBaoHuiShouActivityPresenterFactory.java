/*
 * Turns provideHuanBaoHuiShouActivityPresenter into a Provider: each get() fetches the activity
 * from huanbaohuishouActivityProvider and asks the module for a presenter built on it. Neither
 * step caches, so two get() calls yield two presenters that share the same activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityPresenterFactory
    implements Factory<HuanBaoHuiShouActivityPresenter> {
  private final HuanBaoHuiShouActivityModule module;
  private final Provider<HuanBaoHuiShouActivity> huanbaohuishouActivityProvider;

  public HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityPresenterFactory(
      HuanBaoHuiShouActivityModule module,
      Provider<HuanBaoHuiShouActivity> huanbaohuishouActivityProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert huanbaohuishouActivityProvider != null;
    this.huanbaohuishouActivityProvider = huanbaohuishouActivityProvider;
  }

  @Override
  public HuanBaoHuiShouActivityPresenter get() {
    // In the component's wiring the activity lookup runs first, so a null activity makes the inner
    // factory throw before any presenter is created.
    return Preconditions.checkNotNull(
        module.provideHuanBaoHuiShouActivityPresenter(huanbaohuishouActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HuanBaoHuiShouActivityPresenter>
      create(
          HuanBaoHuiShouActivityModule module,
          Provider<HuanBaoHuiShouActivity> huanbaohuishouActivityProvider) {
    return new HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityPresenterFactory(
        module, huanbaohuishouActivityProvider);
  }
}
