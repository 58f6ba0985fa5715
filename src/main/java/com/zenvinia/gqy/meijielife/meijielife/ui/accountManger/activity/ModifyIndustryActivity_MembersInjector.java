/*
 * Sets ModifyIndustryActivity's presenter and interactor fields from two Providers held since
 * construction. injectMembers fills both fields and rejects a null activity, while each static
 * helper fills one field without that check. Every call asks its Provider again, so whether the
 * activity gets a fresh or a shared object is up to the Provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyIndustryActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyIndustryActivity_MembersInjector implements MembersInjector<ModifyIndustryActivity> {
  private final Provider<ModifyIndustryActivityPresenter> presenterProvider;

  private final Provider<AccountModifyInteractor> interactorProvider;

  public ModifyIndustryActivity_MembersInjector(
      Provider<ModifyIndustryActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    // These asserts act only when JVM assertions are enabled; otherwise a null Provider is kept
    // and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModifyIndustryActivity> create(
      Provider<ModifyIndustryActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider) {
    return new ModifyIndustryActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ModifyIndustryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter is set before interactor; both must be in place before the activity's confirm
    // handler runs.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(ModifyIndustryActivity instance,
      Provider<ModifyIndustryActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(ModifyIndustryActivity instance,
      Provider<AccountModifyInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
