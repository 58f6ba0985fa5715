/*
 * Fills a XingQuReleaseImageActivity's presenter and interactor fields from two Dagger providers.
 * create builds an injector holding both providers, and injectMembers calls get on each for every
 * instance it is given. The two static methods set one field each, from a provider passed in at
 * the call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterImageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XingQuReleaseImageActivity_MembersInjector
    implements MembersInjector<XingQuReleaseImageActivity> {
  private final Provider<NurseRegisterImageActivityPresenter> presenterProvider;

  private final Provider<ShopRegisterInteractor> interactorProvider;

  public XingQuReleaseImageActivity_MembersInjector(
      Provider<NurseRegisterImageActivityPresenter> presenterProvider,
      Provider<ShopRegisterInteractor> interactorProvider) {
    // Java asserts run only when assertions are enabled. Without them, a null provider fails
    // later, at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<XingQuReleaseImageActivity> create(
      Provider<NurseRegisterImageActivityPresenter> presenterProvider,
      Provider<ShopRegisterInteractor> interactorProvider) {
    return new XingQuReleaseImageActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(XingQuReleaseImageActivity instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null before assigning.
   */
  public static void injectPresenter(
      XingQuReleaseImageActivity instance,
      Provider<NurseRegisterImageActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      XingQuReleaseImageActivity instance,
      Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
