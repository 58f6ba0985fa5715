/*
 * Turns provideAccountModifyInteractor into a Factory. get asks the provider for an ApiService and
 * passes it to the module, which returns a new AccountModifyInteractorImpl; a null result is
 * rejected.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyBindPhoneActivityModule_ProvideAccountModifyInteractorFactory
    implements Factory<AccountModifyInteractor> {
  private final ModifyBindPhoneActivityModule module;

  /**
   * Kept as a Provider, so the ApiService is resolved during each get.
   */
  private final Provider<ApiService> myApiProvider;

  public ModifyBindPhoneActivityModule_ProvideAccountModifyInteractorFactory(
      ModifyBindPhoneActivityModule module,
      Provider<ApiService> myApiProvider) {
    // Asserts are disabled by default in Java, so these checks only guard when the JVM runs with
    // -ea.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountModifyInteractor get() {
    return Preconditions.checkNotNull(
        module.provideAccountModifyInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountModifyInteractor> create(
      ModifyBindPhoneActivityModule module,
      Provider<ApiService> myApiProvider) {
    return new ModifyBindPhoneActivityModule_ProvideAccountModifyInteractorFactory(
        module, myApiProvider);
  }
}
