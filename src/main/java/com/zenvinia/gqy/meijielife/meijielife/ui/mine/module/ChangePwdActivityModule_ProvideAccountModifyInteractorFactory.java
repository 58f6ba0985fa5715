/*
 * Links the module's account-interactor method to Dagger's Factory interface. It keeps the module
 * and an ApiService provider, both supplied through the constructor or create.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated provider. The binding is unscoped, so each get() builds a fresh interactor from the
 * current ApiService.
 */
public final class ChangePwdActivityModule_ProvideAccountModifyInteractorFactory implements Factory<AccountModifyInteractor> {
  private final ChangePwdActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public ChangePwdActivityModule_ProvideAccountModifyInteractorFactory(
      ChangePwdActivityModule module, Provider<ApiService> myApiProvider) {
    // Checked only with Java assertions enabled; a null here otherwise fails later, inside get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountModifyInteractor get() {
    // Asks the provider for the service before calling the module. A null result from the module
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAccountModifyInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountModifyInteractor> create(
      ChangePwdActivityModule module, Provider<ApiService> myApiProvider) {
    return new ChangePwdActivityModule_ProvideAccountModifyInteractorFactory(module, myApiProvider);
  }
}
