/*
 * Fills the presenter and interactor fields of a ChangePwdActivity from two Dagger providers.
 * injectMembers sets both fields with a fresh get() on each call. The two static helpers each set
 * a single field from a provider passed in by the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangePwdActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector
    implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdActivityPresenter> presenterProvider;

  private final Provider<AccountModifyInteractor> interactorProvider;

  public ChangePwdActivity_MembersInjector(
      Provider<ChangePwdActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    // These null checks use assert, so they run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<ChangePwdActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    return new ChangePwdActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    // Rejects a null activity before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared instance depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      ChangePwdActivity instance, Provider<ChangePwdActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      ChangePwdActivity instance, Provider<AccountModifyInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
