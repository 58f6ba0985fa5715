/*
 * Yields a login interactor by reading an ApiService from the supplied provider and passing it to
 * the module's provideLoginInteractor. The module builds a new LoginInteractorImpl on each call,
 * so every get() returns a distinct interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final LoginActivityModule module;
  /**
   * Stored rather than resolved once, so the ApiService is looked up again on every get().
   */
  private final Provider<ApiService> myApiProvider;

  public LoginActivityModule_ProvideLoginInteractorFactory(LoginActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LoginInteractor get() {  
    // A null interactor from the module is refused here with this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginInteractor> create(LoginActivityModule module, Provider<ApiService> myApiProvider) {  
    return new LoginActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
