/*
 * Builds a presenter on every get(). It first pulls the activity from the activity provider, then
 * passes it to the module's provides method, which constructs a new presenter. Only the presenter
 * is checked for null; a null activity from the provider is still passed to the presenter
 * constructor unchecked. create() is the static entry that wires the module and the provider
 * together.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuYiDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the detail presenter, which is built around the activity taken from the
 * activity provider.
 */
public final class ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityPresenterFactory implements Factory<ChuangLianBuYiDetailActivityPresenter> {
  private final ChuangLianBuYiDetailActivityModule module;
  private final Provider<ChuangLianBuYiDetailActivity> chuangLianBuYiDetailActivityProvider;

  public ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityPresenterFactory(
    ChuangLianBuYiDetailActivityModule module,
    Provider<ChuangLianBuYiDetailActivity> chuangLianBuYiDetailActivityProvider) {  
    // These asserts run only with assertions enabled, so without them a null argument fails only
    // later, inside get().
    assert module != null;
    this.module = module;
    assert chuangLianBuYiDetailActivityProvider != null;
    this.chuangLianBuYiDetailActivityProvider = chuangLianBuYiDetailActivityProvider;
  }

  @Override
  public ChuangLianBuYiDetailActivityPresenter get() {  
    // The activity provider is asked on every get(), so each call builds a new presenter around
    // the activity the provider returns then.
    return Preconditions.checkNotNull(
      module.provideChuangLianBuYiDetailActivityPresenter(chuangLianBuYiDetailActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChuangLianBuYiDetailActivityPresenter> create(
      ChuangLianBuYiDetailActivityModule module,
      Provider<ChuangLianBuYiDetailActivity> chuangLianBuYiDetailActivityProvider) {  
    return new ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityPresenterFactory(module, chuangLianBuYiDetailActivityProvider);
  }
}
