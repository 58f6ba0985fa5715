/*
 * Supplies MyMessageActivity's presenter and interactor fields from two Dagger Providers. create
 * wraps the providers in a new injector. injectMembers rejects a null instance and then assigns
 * both fields from get(). The static inject methods each set a single field from a provider passed
 * in by the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyMessageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivity_MembersInjector implements MembersInjector<MyMessageActivity> {
  private final Provider<MyMessageActivityPresenter> presenterProvider;

  private final Provider<MyFabuInteractor> interactorProvider;

  public MyMessageActivity_MembersInjector(
      Provider<MyMessageActivityPresenter> presenterProvider,
      Provider<MyFabuInteractor> interactorProvider) {
    // Java assertions run only when they are enabled, so with assertions off a null provider is
    // stored and fails later when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MyMessageActivity> create(
      Provider<MyMessageActivityPresenter> presenterProvider,
      Provider<MyFabuInteractor> interactorProvider) {
    return new MyMessageActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MyMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call returns whatever the provider's binding yields, which may be a new object or
    // a shared one.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      MyMessageActivity instance, Provider<MyMessageActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      MyMessageActivity instance, Provider<MyFabuInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
