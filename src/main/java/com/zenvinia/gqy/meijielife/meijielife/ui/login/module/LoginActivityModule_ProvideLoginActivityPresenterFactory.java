/*
 * Builds the login presenter on demand. It pulls the activity from the supplied provider and
 * passes it to the module's provideLoginActivityPresenter. Because only the provider is held, the
 * activity is resolved at each get(), not at factory creation. A null presenter from the module is
 * rejected.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.LoginActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {
  private final LoginActivityModule module;
  /**
   * Read at every get(), so its own caching decides whether separate presenters share one
   * activity.
   */
  private final Provider<LoginActivity> loginActivityProvider;

  public LoginActivityModule_ProvideLoginActivityPresenterFactory(LoginActivityModule module, Provider<LoginActivity> loginActivityProvider) {  
    assert module != null;
    this.module = module;
    assert loginActivityProvider != null;
    this.loginActivityProvider = loginActivityProvider;
  }

  @Override
  public LoginActivityPresenter get() {  
    // The activity is obtained first. An exception from its provider ends the call before the
    // module builds anything.
    return Preconditions.checkNotNull(
        module.provideLoginActivityPresenter(loginActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivityPresenter> create(LoginActivityModule module, Provider<LoginActivity> loginActivityProvider) {  
    return new LoginActivityModule_ProvideLoginActivityPresenterFactory(module, loginActivityProvider);
  }
}
