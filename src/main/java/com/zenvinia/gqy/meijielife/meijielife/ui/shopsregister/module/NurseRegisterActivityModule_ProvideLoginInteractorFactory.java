/*
 * Supplies a ShopRegisterInteractor by taking an ApiService from myApiProvider and passing it to
 * NurseRegisterActivityModule.provideLoginInteractor, which wraps it in a new
 * ShopRegisterInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NurseRegisterActivityModule_ProvideLoginInteractorFactory implements Factory<ShopRegisterInteractor> {
  private final NurseRegisterActivityModule module;
  private final Provider<ApiService> myApiProvider;

  public NurseRegisterActivityModule_ProvideLoginInteractorFactory(NurseRegisterActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  /**
   * Every call repeats the provider lookup and the module call, so each get() returns a separate
   * interactor. The null check cannot trip, because the module returns a newly constructed object.
   */
  @Override
  public ShopRegisterInteractor get() {  
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor> create(NurseRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new NurseRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
