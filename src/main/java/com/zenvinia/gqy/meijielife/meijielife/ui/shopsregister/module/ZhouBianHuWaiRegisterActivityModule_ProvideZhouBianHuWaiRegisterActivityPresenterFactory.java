/*
 * Dagger Factory for ZhouBianHuWaiRegisterActivityPresenter. Its get() obtains the activity from
 * zhouBianHuwaiRegisterActivityProvider and hands it to the module's
 * provideZhouBianHuWaiRegisterActivityPresenter. Both fields are fixed at construction, but
 * neither the activity nor the presenter is kept, so each get() repeats both calls and returns a
 * new presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhouBianHuWaiRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuWaiRegisterActivityPresenterFactory
    implements Factory<ZhouBianHuWaiRegisterActivityPresenter> {
  private final ZhouBianHuWaiRegisterActivityModule module;

  /**
   * Read lazily in get(), so no activity is fetched when the factory is created.
   */
  private final Provider<ZhouBianHuwaiRegisterActivity> zhouBianHuwaiRegisterActivityProvider;

  public ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuWaiRegisterActivityPresenterFactory(
      ZhouBianHuWaiRegisterActivityModule module,
      Provider<ZhouBianHuwaiRegisterActivity> zhouBianHuwaiRegisterActivityProvider) {
    assert module != null;
    this.module = module;
    assert zhouBianHuwaiRegisterActivityProvider != null;
    this.zhouBianHuwaiRegisterActivityProvider = zhouBianHuwaiRegisterActivityProvider;
  }

  @Override
  public ZhouBianHuWaiRegisterActivityPresenter get() {
    // The activity is resolved first, so any failure from the activity provider is thrown before
    // the module is called. A null presenter raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideZhouBianHuWaiRegisterActivityPresenter(
            zhouBianHuwaiRegisterActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZhouBianHuWaiRegisterActivityPresenter> create(
      ZhouBianHuWaiRegisterActivityModule module,
      Provider<ZhouBianHuwaiRegisterActivity> zhouBianHuwaiRegisterActivityProvider) {
    return new ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuWaiRegisterActivityPresenterFactory(
        module, zhouBianHuwaiRegisterActivityProvider);
  }
}
