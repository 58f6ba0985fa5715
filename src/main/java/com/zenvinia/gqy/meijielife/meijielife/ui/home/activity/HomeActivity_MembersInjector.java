/*
 * Injects HomeActivity's presenter and interactor fields from two Dagger providers. injectMembers
 * fills both in one call, taking a new value from each provider's get, while the static helpers
 * set one field each.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.HomeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector
  implements MembersInjector<HomeActivity> {
  private final Provider<HomeActivityPresenter> presenterProvider;
  private final Provider<HomeInteractor> interactorProvider;

  public HomeActivity_MembersInjector(
      Provider<HomeActivityPresenter> presenterProvider,
      Provider<HomeInteractor> interactorProvider) {
    // Java assert, so these null checks run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeActivityPresenter> presenterProvider,
      Provider<HomeInteractor> interactorProvider) {
    return new HomeActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails here with a message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      HomeActivity instance, Provider<HomeActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      HomeActivity instance, Provider<HomeInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
