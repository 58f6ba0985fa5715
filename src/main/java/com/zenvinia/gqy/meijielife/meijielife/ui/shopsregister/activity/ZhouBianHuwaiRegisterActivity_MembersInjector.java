/*
 * Fills the presenter and interactor fields of ZhouBianHuwaiRegisterActivity from Dagger
 * providers. create wraps the two providers in an injector. Each call to injectMembers then takes
 * one value from each provider and assigns it. The static injectPresenter and injectInteractor
 * methods set one field at a time from a provider that is passed in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhouBianHuWaiRegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhouBianHuwaiRegisterActivity_MembersInjector
    implements MembersInjector<ZhouBianHuwaiRegisterActivity> {
  private final Provider<ZhouBianHuWaiRegisterActivityPresenter> presenterProvider;
  private final Provider<ShopRegisterInteractor> interactorProvider;

  public ZhouBianHuwaiRegisterActivity_MembersInjector(
      Provider<ZhouBianHuWaiRegisterActivityPresenter> presenterProvider,
      Provider<ShopRegisterInteractor> interactorProvider) {
    // The assert checks run only when assertions are enabled; without them a null provider is
    // stored and fails later, when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ZhouBianHuwaiRegisterActivity> create(
      Provider<ZhouBianHuWaiRegisterActivityPresenter> presenterProvider,
      Provider<ShopRegisterInteractor> interactorProvider) {
    return new ZhouBianHuwaiRegisterActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ZhouBianHuwaiRegisterActivity instance) {
    // A null activity fails here with an explicit message rather than failing later at the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether two activities share a presenter depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails when its field is
   * assigned.
   */
  public static void injectPresenter(ZhouBianHuwaiRegisterActivity instance,
      Provider<ZhouBianHuWaiRegisterActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(ZhouBianHuwaiRegisterActivity instance,
      Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
