/*
 * Joins two steps behind one Provider: get() asks baomuActivityProvider for the activity, then
 * calls BaomuActivityModule.provideBaomuActivityPresenter with it and checks the result for null.
 * Neither this class nor the module keeps the presenter, so two get() calls yield two distinct
 * presenters. They share one activity when the activity provider returns the module's stored
 * instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaomuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaomuActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a presenter from the activity supplied by the provider, calling the provider again on
 * every get().
 */
public final class BaomuActivityModule_ProvideBaomuActivityPresenterFactory implements Factory<BaomuActivityPresenter> {
  /**
   * Module whose presenter method is called on every get().
   */
  private final BaomuActivityModule module;
  /**
   * Supplies the activity argument; whatever it returns goes straight to the module method without
   * a check here.
   */
  private final Provider<JiaZhengBaomuActivity> baomuActivityProvider;

  public BaomuActivityModule_ProvideBaomuActivityPresenterFactory(BaomuActivityModule module, Provider<JiaZhengBaomuActivity> baomuActivityProvider) {
    // Java asserts run only when enabled, so in normal builds a null argument surfaces later, on
    // get().
    assert module != null;
    this.module = module;
    assert baomuActivityProvider != null;
    this.baomuActivityProvider = baomuActivityProvider;
  }

  @Override
  public BaomuActivityPresenter get() {
    // The provider is read before the module method runs, so a failure there throws before any
    // presenter exists.
    return Preconditions.checkNotNull(
        module.provideBaomuActivityPresenter(baomuActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; used when the component wires providers.
   */
  public static Factory<BaomuActivityPresenter> create(BaomuActivityModule module, Provider<JiaZhengBaomuActivity> baomuActivityProvider) {
    return new BaomuActivityModule_ProvideBaomuActivityPresenterFactory(module, baomuActivityProvider);
  }
}
