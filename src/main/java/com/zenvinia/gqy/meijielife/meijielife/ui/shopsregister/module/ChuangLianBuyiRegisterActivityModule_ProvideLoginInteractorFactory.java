/*
 * Dagger factory for the interactor binding of ChuangLianBuyiRegisterActivityModule. get() fetches
 * an ApiService from its provider and passes it to provideLoginInteractor, producing a new
 * interactor per call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChuangLianBuyiRegisterActivityModule_ProvideLoginInteractorFactory
    implements Factory<ShopRegisterInteractor> {
  private final ChuangLianBuyiRegisterActivityModule module;
  private final Provider<ApiService> myApiProvider;

  public ChuangLianBuyiRegisterActivityModule_ProvideLoginInteractorFactory(
      ChuangLianBuyiRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    // Effective only when assertions are enabled; otherwise a null reaches get() and fails there.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ShopRegisterInteractor get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRegisterInteractor>
      create(ChuangLianBuyiRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new ChuangLianBuyiRegisterActivityModule_ProvideLoginInteractorFactory(
        module, myApiProvider);
  }
}
