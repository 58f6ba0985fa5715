/*
 * Yields a RegisterInteractor for the password-recovery screen. Each get() reads an ApiService
 * from the stored provider and passes it to the module's provideRegisterInteractor, which builds a
 * new RegisterInteractorImpl each time. The structure mirrors the find-password interactor
 * factory, differing only in the module method called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPwdActivityModule_ProvideRegisterInteractorFactory implements Factory<RegisterInteractor> {
  private final FindPwdActivityModule module;
  private final Provider<ApiService> myApiProvider;

  public FindPwdActivityModule_ProvideRegisterInteractorFactory(FindPwdActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    // Assertions are skipped unless enabled, so a null provider would otherwise fail at the first
    // get().
    this.myApiProvider = myApiProvider;
  }

  @Override
  public RegisterInteractor get() {  
    // The ApiService is fetched before the module call. A null result is rejected with this
    // message.
    return Preconditions.checkNotNull(
        module.provideRegisterInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterInteractor> create(FindPwdActivityModule module, Provider<ApiService> myApiProvider) {  
    return new FindPwdActivityModule_ProvideRegisterInteractorFactory(module, myApiProvider);
  }
}
