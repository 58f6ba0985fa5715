/*
 * Supplies an AccountModifyInteractor whenever get is called, by fetching an ApiService from the
 * held provider and passing it to ModifyIndustryActivityModule.provideLoginInteractor. The factory
 * stores only its module and provider and caches nothing, so each call returns whatever the module
 * method produces afresh.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyIndustryActivityModule_ProvideLoginInteractorFactory
    implements Factory<AccountModifyInteractor> {
  private final ModifyIndustryActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public ModifyIndustryActivityModule_ProvideLoginInteractorFactory(
      ModifyIndustryActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public AccountModifyInteractor get() {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than passed on.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountModifyInteractor> create(
      ModifyIndustryActivityModule module, Provider<ApiService> myApiProvider) {
    return new ModifyIndustryActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
