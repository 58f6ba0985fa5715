/*
 * Supplies a ShopRegisterInteractor by taking an ApiService from its provider and passing it to
 * the module's provideLoginInteractor method. Build it with the constructor or create, then call
 * get() whenever an instance is needed.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NurseNextRegisterActivityModule_ProvideLoginInteractorFactory implements Factory<ShopRegisterInteractor> {
  private final NurseNextRegisterActivityModule module;
  private final Provider<ApiService> myApiProvider;

  public NurseNextRegisterActivityModule_ProvideLoginInteractorFactory(NurseNextRegisterActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  /**
   * Nothing is cached here: each call asks myApiProvider again and reruns the module method, and a
   * null result throws NullPointerException with the quoted message.
   */
  @Override
  public ShopRegisterInteractor get() {  
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor> create(NurseNextRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new NurseNextRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
