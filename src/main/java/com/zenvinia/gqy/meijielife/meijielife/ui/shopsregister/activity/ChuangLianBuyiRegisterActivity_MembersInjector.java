/*
 * Fills the presenter and interactor fields of a ChuangLianBuyiRegisterActivity from two
 * javax.inject providers, acting as a Dagger MembersInjector. Both the instance method and the
 * static helpers assign straight to those fields, so the fields can't be private. Every call asks
 * the provider again, so whether a fresh or a shared object arrives depends on how the provider is
 * scoped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ChuangLianBuyiRegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChuangLianBuyiRegisterActivity_MembersInjector
    implements MembersInjector<ChuangLianBuyiRegisterActivity> {
  private final Provider<ChuangLianBuyiRegisterActivityPresenter> presenterProvider;
  private final Provider<ShopRegisterInteractor> interactorProvider;

  public ChuangLianBuyiRegisterActivity_MembersInjector(
      Provider<ChuangLianBuyiRegisterActivityPresenter> presenterProvider,
      Provider<ShopRegisterInteractor> interactorProvider) {
    // assert only runs when assertions are enabled; otherwise a null provider is stored and fails
    // with a NullPointerException at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ChuangLianBuyiRegisterActivity> create(
      Provider<ChuangLianBuyiRegisterActivityPresenter> presenterProvider,
      Provider<ShopRegisterInteractor> interactorProvider) {
    return new ChuangLianBuyiRegisterActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  /**
   * A null instance is rejected before any provider is asked; the presenter is then fetched before
   * the interactor.
   */
  @Override
  public void injectMembers(ChuangLianBuyiRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check instance for null before assigning.
   */
  public static void injectPresenter(ChuangLianBuyiRegisterActivity instance, Provider<ChuangLianBuyiRegisterActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(ChuangLianBuyiRegisterActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
