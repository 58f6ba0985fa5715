/*
 * Fills the presenter and interactor fields of a CancelOrderActivity from two providers. create
 * wraps the providers in an injector, and injectMembers asks each provider for a value on every
 * call. The static helpers set one field at a time from a provider passed in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.CancelOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CancelOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderActivity_MembersInjector implements MembersInjector<CancelOrderActivity> {
  private final Provider<CancelOrderActivityPresenter> presenterProvider;

  private final Provider<CancelOrderInteractor> interactorProvider;

  public CancelOrderActivity_MembersInjector(
      Provider<CancelOrderActivityPresenter> presenterProvider,
      Provider<CancelOrderInteractor> interactorProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CancelOrderActivity> create(
      Provider<CancelOrderActivityPresenter> presenterProvider,
      Provider<CancelOrderInteractor> interactorProvider) {
    return new CancelOrderActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(CancelOrderActivity instance) {
    // A null instance is rejected with an explicit message before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null, so a null instance fails
   * on the field write.
   */
  public static void injectPresenter(
      CancelOrderActivity instance, Provider<CancelOrderActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      CancelOrderActivity instance, Provider<CancelOrderInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
