/*
 * Fills the activity's injected presenter and interactor fields from two providers. injectMembers
 * asks each provider for a value on every call and writes it straight into the package-visible
 * fields. The static helpers set one field at a time from a given provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifySurnameActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySurnameActivity_MembersInjector implements MembersInjector<ModifySurnameActivity> {
  private final Provider<ModifySurnameActivityPresenter> presenterProvider;

  private final Provider<AccountModifyInteractor> interactorProvider;

  public ModifySurnameActivity_MembersInjector(
      Provider<ModifySurnameActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModifySurnameActivity> create(
      Provider<ModifySurnameActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    return new ModifySurnameActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ModifySurnameActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      ModifySurnameActivity instance, Provider<ModifySurnameActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      ModifySurnameActivity instance, Provider<AccountModifyInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
