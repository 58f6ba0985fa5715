/*
 * Lets a component obtain the login activity on demand by wrapping the module's
 * provideLoginActivity behind the Factory interface. Every get() asks the module again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideLoginActivityFactory implements Factory<LoginActivity> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideLoginActivityFactory(LoginActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginActivity get() {  
    // Turns a null activity into an immediate error with this message rather than returning it.
    return Preconditions.checkNotNull(
        module.provideLoginActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivity> create(LoginActivityModule module) {  
    return new LoginActivityModule_ProvideLoginActivityFactory(module);
  }
}
