/*
 * Dagger factory for the ChuangLianBuyiRegisterActivityPresenter binding. On each get() it pulls
 * the activity from its provider and passes it to provideChuangLianBuyiRegisterPresenter. That
 * method always calls new, so repeated get() calls on this factory give distinct presenters.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ChuangLianBuyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ChuangLianBuyiRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterPresenterFactory
    implements Factory<ChuangLianBuyiRegisterActivityPresenter> {
  private final ChuangLianBuyiRegisterActivityModule module;
  private final Provider<ChuangLianBuyiRegisterActivity> chuangLianBuyiRegisterActivityProvider;

  public ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterPresenterFactory(
      ChuangLianBuyiRegisterActivityModule module,
      Provider<ChuangLianBuyiRegisterActivity> chuangLianBuyiRegisterActivityProvider) {
    // Only enforced when JVM assertions are on; without them a null is kept and fails at get().
    assert module != null;
    this.module = module;
    assert chuangLianBuyiRegisterActivityProvider != null;
    this.chuangLianBuyiRegisterActivityProvider = chuangLianBuyiRegisterActivityProvider;
  }

  @Override
  public ChuangLianBuyiRegisterActivityPresenter get() {
    // The activity lookup happens first; a null presenter then throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideChuangLianBuyiRegisterPresenter(chuangLianBuyiRegisterActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ChuangLianBuyiRegisterActivityPresenter>
      create(
          ChuangLianBuyiRegisterActivityModule module,
          Provider<ChuangLianBuyiRegisterActivity> chuangLianBuyiRegisterActivityProvider) {
    return new ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterPresenterFactory(
        module, chuangLianBuyiRegisterActivityProvider);
  }
}
