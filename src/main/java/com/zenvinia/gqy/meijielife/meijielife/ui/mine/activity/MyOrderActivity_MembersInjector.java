/*
 * Sets the activity's injected presenter and interactor fields from two providers. The constructor
 * and create take the providers, and their null checks use assert, so they act only when
 * assertions are enabled. injectMembers rejects a null activity, then assigns whatever each
 * provider returns on that call. The two static methods set one field each and skip the null
 * check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderActivityPresenter> presenterProvider;
  private final Provider<MyOrderInteractor> interactorProvider;

  public MyOrderActivity_MembersInjector(
      Provider<MyOrderActivityPresenter> presenterProvider,
      Provider<MyOrderInteractor> interactorProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<MyOrderActivityPresenter> presenterProvider,
      Provider<MyOrderInteractor> interactorProvider) {
    return new MyOrderActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    // Checked explicitly, so a null activity fails with a clear message before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      MyOrderActivity instance, Provider<MyOrderActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      MyOrderActivity instance, Provider<MyOrderInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
