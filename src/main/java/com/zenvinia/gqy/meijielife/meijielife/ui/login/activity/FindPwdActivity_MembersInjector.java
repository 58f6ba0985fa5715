/*
 * Fills FindPwdActivity's three @Inject fields from Dagger providers. The component supplies the
 * providers through create. injectMembers calls get on each once per injection, so whether
 * instances are shared depends on the providers. The static inject methods each set one field for
 * callers that inject fields individually.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.FindPwdActivityInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.FindPwdActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdActivity_MembersInjector implements MembersInjector<FindPwdActivity> {
  private final Provider<FindPwdActivityPresenter> presenterProvider;

  private final Provider<FindPwdActivityInteractor> interactorProvider;

  private final Provider<RegisterInteractor> registerInteractorProvider;

  public FindPwdActivity_MembersInjector(
      Provider<FindPwdActivityPresenter> presenterProvider,
      Provider<FindPwdActivityInteractor> interactorProvider,
      Provider<RegisterInteractor> registerInteractorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails later at injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert registerInteractorProvider != null;
    this.registerInteractorProvider = registerInteractorProvider;
  }

  public static MembersInjector<FindPwdActivity> create(
      Provider<FindPwdActivityPresenter> presenterProvider,
      Provider<FindPwdActivityInteractor> interactorProvider,
      Provider<RegisterInteractor> registerInteractorProvider) {
    return new FindPwdActivity_MembersInjector(
        presenterProvider, interactorProvider, registerInteractorProvider);
  }

  @Override
  public void injectMembers(FindPwdActivity instance) {
    // Rejects null before any provider is queried, so no instance is created for a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
    instance.registerInteractor = registerInteractorProvider.get();
  }

  /**
   * Sets only presenter and leaves the other fields untouched, without the null check that
   * injectMembers performs.
   */
  public static void injectPresenter(
      FindPwdActivity instance, Provider<FindPwdActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      FindPwdActivity instance, Provider<FindPwdActivityInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectRegisterInteractor(
      FindPwdActivity instance, Provider<RegisterInteractor> registerInteractorProvider) {
    instance.registerInteractor = registerInteractorProvider.get();
  }
}
