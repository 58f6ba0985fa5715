/*
 * Supplies a ShopRegisterInteractor by taking an ApiService from myApiProvider and passing it to
 * XiyiRegisterActivityModule.provideLoginInteractor, which wraps it in a new
 * ShopRegisterInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XiyiRegisterActivityModule_ProvideLoginInteractorFactory implements Factory<ShopRegisterInteractor> {
  private final XiyiRegisterActivityModule module;
  private final Provider<ApiService> myApiProvider;

  public XiyiRegisterActivityModule_ProvideLoginInteractorFactory(XiyiRegisterActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  /**
   * Every call repeats the lookup and the module call, giving a separate interactor each time. The
   * null check cannot trip, because the module returns a freshly constructed object.
   */
  @Override
  public ShopRegisterInteractor get() {  
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<ShopRegisterInteractor> create(XiyiRegisterActivityModule module, Provider<ApiService> myApiProvider) {
    return new XiyiRegisterActivityModule_ProvideLoginInteractorFactory(module, myApiProvider);
  }
}
