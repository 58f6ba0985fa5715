/*
 * Fills LoginActivity's two @Inject fields from Dagger providers. The constructor and create()
 * store one provider for the presenter and one for the interactor. injectMembers rejects a null
 * activity, then sets presenter and then logininteractor by calling get() on each provider. The
 * static injectPresenter and injectLogininteractor each set one field from a provider passed in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.LoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityPresenter> presenterProvider;
  private final Provider<LoginInteractor> logininteractorProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginActivityPresenter> presenterProvider, Provider<LoginInteractor> logininteractorProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert logininteractorProvider != null;
    this.logininteractorProvider = logininteractorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityPresenter> presenterProvider, Provider<LoginInteractor> logininteractorProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, logininteractorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks the providers again, so whether the activity gets a new or a
    // shared object depends on the providers' scope.
    instance.presenter = presenterProvider.get();
    instance.logininteractor = logininteractorProvider.get();
  }

  public static void injectPresenter(
      LoginActivity instance, Provider<LoginActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLogininteractor(
      LoginActivity instance, Provider<LoginInteractor> logininteractorProvider) {
    instance.logininteractor = logininteractorProvider.get();
  }
}
