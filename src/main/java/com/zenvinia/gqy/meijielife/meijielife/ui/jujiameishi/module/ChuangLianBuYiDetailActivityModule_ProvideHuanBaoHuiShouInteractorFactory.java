/*
 * Supplies LifeAndServiceInteractor to the graph. Each get() pulls an ApiService from its provider
 * and hands it to the module's provideHuanBaoHuiShouInteractor, which builds a new
 * LifeAndServiceInteractorImpl, and the result is rejected if it is null. Nothing is cached here,
 * so two get() calls return two interactors. create() is the static entry that wires the module
 * and the provider together.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a LifeAndServiceInteractor from the module, asking the ApiService
 * provider for a fresh value on every get().
 */
public final class ChuangLianBuYiDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory implements Factory<LifeAndServiceInteractor> {
  private final ChuangLianBuYiDetailActivityModule module;
  /**
   * The scope of this provider decides whether the interactors share one ApiService or each get
   * their own.
   */
  private final Provider<ApiService> myApiProvider;

  public ChuangLianBuYiDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory(
    ChuangLianBuYiDetailActivityModule module, Provider<ApiService> myApiProvider) {
    // These asserts only run with assertions enabled, so a null module or provider otherwise fails
    // later, on the first get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {
    // A null from the module method is turned into a NullPointerException here, since the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
      module.provideHuanBaoHuiShouInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeAndServiceInteractor> create(ChuangLianBuYiDetailActivityModule module,
      Provider<ApiService> myApiProvider) {
    return new ChuangLianBuYiDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory(module, myApiProvider);
  }
}
