/*
 * Fills the presenter, interactor and registerInteractor fields of ModifyBindPhoneActivity from
 * three providers. The constructor keeps the providers, and injectMembers asks each of them for a
 * value on every call. The static inject methods set one field at a time for callers that need
 * only that field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyBindPhoneActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyBindPhoneActivity_MembersInjector implements MembersInjector<ModifyBindPhoneActivity> {
  private final Provider<ModifyBindPhoneActivityPresenter> presenterProvider;
  private final Provider<AccountModifyInteractor> interactorProvider;
  private final Provider<RegisterInteractor> registerInteractorProvider;

  public ModifyBindPhoneActivity_MembersInjector(
      Provider<ModifyBindPhoneActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider,
      Provider<RegisterInteractor> registerInteractorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces
    // later, when get is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert registerInteractorProvider != null;
    this.registerInteractorProvider = registerInteractorProvider;
  }

  public static MembersInjector<ModifyBindPhoneActivity> create(
      Provider<ModifyBindPhoneActivityPresenter> presenterProvider,
      Provider<AccountModifyInteractor> interactorProvider,
      Provider<RegisterInteractor> registerInteractorProvider) {
    return new ModifyBindPhoneActivity_MembersInjector(
        presenterProvider, interactorProvider, registerInteractorProvider);
  }

  @Override
  public void injectMembers(ModifyBindPhoneActivity instance) {
    // A null activity fails here with a clear message rather than partway through the field
    // writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new object or a shared one depends on how each provider was bound; the
    // injector only copies the result.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
    instance.registerInteractor = registerInteractorProvider.get();
  }

  public static void injectPresenter(
      ModifyBindPhoneActivity instance,
      Provider<ModifyBindPhoneActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      ModifyBindPhoneActivity instance, Provider<AccountModifyInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectRegisterInteractor(
      ModifyBindPhoneActivity instance, Provider<RegisterInteractor> registerInteractorProvider) {
    instance.registerInteractor = registerInteractorProvider.get();
  }
}
