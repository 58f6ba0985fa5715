/*
 * Dagger member injector that fills the activity's presenter and interactor fields from two
 * providers. The constructor stores the providers, and create is a static factory for it.
 * injectMembers sets both fields on a non-null activity, while the two static methods each set one
 * field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuLinliActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabuLinliActivity_MembersInjector implements MembersInjector<FabuLinliActivity> {
  private final Provider<FabuLinliActivityPresenter> presenterProvider;

  private final Provider<FabuJiaohuanInteractor> interactorProvider;

  public FabuLinliActivity_MembersInjector(Provider<FabuLinliActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    // assert runs only when assertions are enabled, so otherwise a null provider goes unnoticed
    // until get() is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FabuLinliActivity> create(
      Provider<FabuLinliActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    return new FabuLinliActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(FabuLinliActivity instance) {
    // A null activity is rejected with a clear message; the static single-field methods below have
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      FabuLinliActivity instance, Provider<FabuLinliActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      FabuLinliActivity instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
