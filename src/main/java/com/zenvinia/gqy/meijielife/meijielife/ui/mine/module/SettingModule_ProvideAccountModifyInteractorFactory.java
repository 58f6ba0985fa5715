/*
 * Dagger factory behind SettingModule.provideAccountModifyInteractor. get resolves an ApiService
 * through myApiProvider and passes it to the module, which wraps it in an
 * AccountModifyNewInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.AccountModifyNewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated provider. The binding is unscoped, so each get() builds a fresh interactor from the
 * current ApiService.
 */
public final class SettingModule_ProvideAccountModifyInteractorFactory implements Factory<AccountModifyNewInteractor> {
  private final SettingModule module;

  /**
   * Resolved on every get, so the interactor is built from whatever ApiService this provider
   * returns at call time.
   */
  private final Provider<ApiService> myApiProvider;

  public SettingModule_ProvideAccountModifyInteractorFactory(
      SettingModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountModifyNewInteractor get() {
    // If the module ever returns null, this throws a NullPointerException with the message instead
    // of passing null on.
    return Preconditions.checkNotNull(
        module.provideAccountModifyInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountModifyNewInteractor> create(
      SettingModule module, Provider<ApiService> myApiProvider) {
    return new SettingModule_ProvideAccountModifyInteractorFactory(module, myApiProvider);
  }
}
