/*
 * Creates a RegisterInteractor by fetching an ApiService from its provider and handing it to the
 * module's provideRegisterInteractor. Nothing is cached, so each get() yields a new interactor and
 * asks the provider for the service again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideRegisterInteractorFactory implements Factory<RegisterInteractor> {
  private final RegisterActivityModule module;

  /**
   * In the component this is the anonymous factory that reads the service from AppComponent.
   */
  private final Provider<ApiService> myApiProvider;

  public RegisterActivityModule_ProvideRegisterInteractorFactory(
      RegisterActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public RegisterInteractor get() {  
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRegisterInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterInteractor> create(
      RegisterActivityModule module, Provider<ApiService> myApiProvider) {  
    return new RegisterActivityModule_ProvideRegisterInteractorFactory(module, myApiProvider);
  }
}
