/*
 * Dagger factory for the presenter binding: each get() takes the activity from its provider,
 * passes it to the module method and rejects a null presenter. The module method has no scope, so
 * two get() calls give two presenters that share one activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaoJieActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a presenter from the activity supplied by the provider, calling the provider again on
 * every get().
 */
public final class BaoJieActivityModule_ProvideBaoJieActivityPresenterFactory implements Factory<BaoJieActivityPresenter> {
  private final BaoJieActivityModule module;
  /**
   * Read only inside get(), never in the constructor, so the activity is fetched at the moment a
   * presenter is requested.
   */
  private final Provider<JiaZhengBaoJieActivity> baoJieActivityProvider;

  public BaoJieActivityModule_ProvideBaoJieActivityPresenterFactory(BaoJieActivityModule module, Provider<JiaZhengBaoJieActivity> baoJieActivityProvider) {
    // Java asserts run only when enabled, so in normal builds a null argument surfaces later, on
    // get().
    assert module != null;
    this.module = module;
    assert baoJieActivityProvider != null;
    this.baoJieActivityProvider = baoJieActivityProvider;
  }

  @Override
  public BaoJieActivityPresenter get() {
    // The provider is read before the module method runs, so a failure there throws before any
    // presenter exists.
    return Preconditions.checkNotNull(
        module.provideBaoJieActivityPresenter(baoJieActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaoJieActivityPresenter> create(BaoJieActivityModule module, Provider<JiaZhengBaoJieActivity> baoJieActivityProvider) {
    // Static creator used instead of the constructor; apart from the asserts, the arguments are
    // not checked.
    return new BaoJieActivityModule_ProvideBaoJieActivityPresenterFactory(module, baoJieActivityProvider);
  }
}
