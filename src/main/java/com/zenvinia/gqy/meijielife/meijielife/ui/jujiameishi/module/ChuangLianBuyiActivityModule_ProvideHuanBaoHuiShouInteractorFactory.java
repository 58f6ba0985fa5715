/*
 * Adapts the module's interactor method to a Factory. Each get() reads an ApiService from its
 * provider and passes it to provideHuanBaoHuiShouInteractor(), which wraps it in a new
 * LifeAndServiceInteractorImpl. Nothing is cached, so two calls give two interactor instances.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChuangLianBuyiActivityModule_ProvideHuanBaoHuiShouInteractorFactory
    implements Factory<LifeAndServiceInteractor> {
  private final ChuangLianBuyiActivityModule module;

  /**
   * Supplies the ApiService argument, fetched anew on each get().
   */
  private final Provider<ApiService> myApiProvider;

  public ChuangLianBuyiActivityModule_ProvideHuanBaoHuiShouInteractorFactory(
      ChuangLianBuyiActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {
    // A null interactor from the module throws NullPointerException; the ApiService itself is not
    // checked here.
    return Preconditions.checkNotNull(
        module.provideHuanBaoHuiShouInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeAndServiceInteractor> create(
      ChuangLianBuyiActivityModule module, Provider<ApiService> myApiProvider) {
    return new ChuangLianBuyiActivityModule_ProvideHuanBaoHuiShouInteractorFactory(
        module, myApiProvider);
  }
}
