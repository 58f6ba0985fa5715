/*
 * Fills ModifyNikenameActivity's presenter and interactor fields from two Providers kept since
 * construction. injectMembers sets both fields and rejects a null activity, while each static
 * helper sets one field without that check. Every call asks the Provider again, so whether an
 * instance is shared depends on the Provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyNikenameActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNikenameActivity_MembersInjector implements MembersInjector<ModifyNikenameActivity> {
  private final Provider<ModifyNikenameActivityPresenter> presenterProvider;

  private final Provider<AccountModifyInteractor> interactorProvider;

  public ModifyNikenameActivity_MembersInjector(
      Provider<ModifyNikenameActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    // These asserts act only when JVM assertions are enabled; otherwise a null Provider is stored
    // and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModifyNikenameActivity> create(
      Provider<ModifyNikenameActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    return new ModifyNikenameActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ModifyNikenameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set here, so the activity's confirm handler can use presenter and interactor
    // only after this has run.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(ModifyNikenameActivity instance,
      Provider<ModifyNikenameActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(ModifyNikenameActivity instance,
      Provider<AccountModifyInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
