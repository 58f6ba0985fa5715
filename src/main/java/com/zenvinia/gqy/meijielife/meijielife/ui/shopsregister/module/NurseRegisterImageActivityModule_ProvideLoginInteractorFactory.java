/*
 * Supplies a ShopRegisterInteractor by taking an ApiService from myApiProvider and handing it to
 * NurseRegisterImageActivityModule.provideLoginInteractor, which wraps it in a new
 * ShopRegisterInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NurseRegisterImageActivityModule_ProvideLoginInteractorFactory implements Factory<ShopRegisterInteractor> {
  private final NurseRegisterImageActivityModule module;
  private final Provider<ApiService> myApiProvider;

  /**
   * The asserts check only when assertions are enabled. Otherwise a null argument is stored and
   * fails on the first get().
   */
  public NurseRegisterImageActivityModule_ProvideLoginInteractorFactory(NurseRegisterImageActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  /**
   * Each call reruns the lookup and builds a separate interactor. The null check cannot trip,
   * because the module's result comes from a constructor.
   */
  @Override
  public ShopRegisterInteractor get() {  
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor> create(NurseRegisterImageActivityModule module, Provider<ApiService> myApiProvider) {
    return new NurseRegisterImageActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
