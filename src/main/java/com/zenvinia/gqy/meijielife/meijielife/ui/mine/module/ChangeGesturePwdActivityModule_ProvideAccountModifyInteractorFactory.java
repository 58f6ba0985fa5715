/*
 * Links the module's account-interactor method to Dagger's Factory interface. It holds the module
 * and an ApiService provider, both given to the constructor or to create.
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
public final class ChangeGesturePwdActivityModule_ProvideAccountModifyInteractorFactory implements Factory<AccountModifyInteractor> {
  private final ChangeGesturePwdActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public ChangeGesturePwdActivityModule_ProvideAccountModifyInteractorFactory(
      ChangeGesturePwdActivityModule module, Provider<ApiService> myApiProvider) {
    // These asserts run only when Java assertions are on; without them, a null argument shows up
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountModifyInteractor get() {
    // Fetches the service first and then calls the module. A null interactor from the module is
    // turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAccountModifyInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountModifyInteractor> create(
      ChangeGesturePwdActivityModule module, Provider<ApiService> myApiProvider) {
    return new ChangeGesturePwdActivityModule_ProvideAccountModifyInteractorFactory(module, myApiProvider);
  }
}
