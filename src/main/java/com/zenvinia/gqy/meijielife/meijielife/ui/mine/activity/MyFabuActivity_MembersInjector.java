/*
 * Fills the activity's injected presenter and interactor fields from two providers. The
 * constructor and create take the providers. injectMembers rejects a null activity and then takes
 * one value from each provider on every call. The two static helpers each set a single field and
 * do no null check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyFabuActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFabuActivity_MembersInjector implements MembersInjector<MyFabuActivity> {
  private final Provider<MyFabuActivityPresenter> presenterProvider;

  private final Provider<MyFabuInteractor> interactorProvider;

  public MyFabuActivity_MembersInjector(
      Provider<MyFabuActivityPresenter> presenterProvider,
      Provider<MyFabuInteractor> interactorProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MyFabuActivity> create(
      Provider<MyFabuActivityPresenter> presenterProvider,
      Provider<MyFabuInteractor> interactorProvider) {
    return new MyFabuActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MyFabuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called on every injection, so whether the same instance comes back depends
    // on the provider.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only the presenter field. A null instance fails here with a NullPointerException when the
   * field is set.
   */
  public static void injectPresenter(
      MyFabuActivity instance, Provider<MyFabuActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      MyFabuActivity instance, Provider<MyFabuInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
