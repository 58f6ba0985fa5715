/*
 * Fills PolyhuiActivity's presenter and interactor fields for Dagger. create wraps two providers.
 * injectMembers rejects a null activity and then sets both fields from provider.get(), asking the
 * providers again on each call. The static injectPresenter and injectInteractor each set one
 * field, without a null check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.PolyhuiActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolyhuiActivity_MembersInjector implements MembersInjector<com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity> {
  private final Provider<PolyhuiActivityPresenter> presenterProvider;

  private final Provider<HomeInteractor> interactorProvider;

  public PolyhuiActivity_MembersInjector(
      Provider<PolyhuiActivityPresenter> presenterProvider,
      Provider<HomeInteractor> interactorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity> create(
      Provider<PolyhuiActivityPresenter> presenterProvider,
      Provider<HomeInteractor> interactorProvider) {
    return new PolyhuiActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity instance) {
    // Checked explicitly so that a null instance fails with a clear message rather than at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity instance,
      Provider<PolyhuiActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity instance,
      Provider<HomeInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
