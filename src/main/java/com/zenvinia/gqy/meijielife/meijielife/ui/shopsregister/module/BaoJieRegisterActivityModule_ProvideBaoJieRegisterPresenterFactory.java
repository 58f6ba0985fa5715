/*
 * Dagger factory for the presenter binding. Each get() first asks the activity provider for the
 * activity, then passes it to provideBaoJieRegisterPresenter, which constructs a new presenter.
 * The factory keeps no instance, so two get() calls on it yield two separate presenters.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.BaoJieRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.BaoJieRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaoJieRegisterActivityModule_ProvideBaoJieRegisterPresenterFactory
    implements Factory<BaoJieRegisterActivityPresenter> {
  private final BaoJieRegisterActivityModule module;
  private final Provider<BaoJieRegisterActivity> baoJieRegisterActivityProvider;

  public BaoJieRegisterActivityModule_ProvideBaoJieRegisterPresenterFactory(
      BaoJieRegisterActivityModule module,
      Provider<BaoJieRegisterActivity> baoJieRegisterActivityProvider) {
    // These asserts run only with JVM assertions enabled. Otherwise a null module or provider is
    // stored silently and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert baoJieRegisterActivityProvider != null;
    this.baoJieRegisterActivityProvider = baoJieRegisterActivityProvider;
  }

  @Override
  public BaoJieRegisterActivityPresenter get() {
    // The activity is fetched on every call, then the module's result is rejected with a
    // NullPointerException and this message if it is null.
    return Preconditions.checkNotNull(
        module.provideBaoJieRegisterPresenter(baoJieRegisterActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point equivalent to the constructor, taking the same two arguments.
   */
  public static Factory<BaoJieRegisterActivityPresenter>
      create(
          BaoJieRegisterActivityModule module,
          Provider<BaoJieRegisterActivity> baoJieRegisterActivityProvider) {
    return new BaoJieRegisterActivityModule_ProvideBaoJieRegisterPresenterFactory(
        module, baoJieRegisterActivityProvider);
  }
}
