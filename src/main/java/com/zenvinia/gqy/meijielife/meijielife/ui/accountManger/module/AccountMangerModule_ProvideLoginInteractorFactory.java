/*
 * Turns AccountMangerModule.provideLoginInteractor into a Factory for AccountModifyInteractor. get
 * asks the provider for an ApiService, hands it to the module and null-checks the result, yielding
 * a new AccountModifyInteractorImpl on each call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountMangerModule_ProvideLoginInteractorFactory
    implements Factory<AccountModifyInteractor> {
  private final AccountMangerModule module;

  /**
   * Resolved at each get, so which ApiService instance arrives depends on how the supplying
   * provider is scoped.
   */
  private final Provider<ApiService> myApiProvider;

  public AccountMangerModule_ProvideLoginInteractorFactory(
      AccountMangerModule module,
      Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountModifyInteractor get() {
    // The module always constructs the result with new, so this null check cannot fail as the
    // module stands.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountModifyInteractor> create(
      AccountMangerModule module,
      Provider<ApiService> myApiProvider) {
    return new AccountMangerModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
