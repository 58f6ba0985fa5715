/*
 * Turns LvZhiXianHuaActivityModule.provideHuanBaoHuiShouInteractor() into a Factory for
 * LifeAndServiceInteractor. get() pulls an ApiService from myApiProvider, lets the module wrap it
 * in a new LifeAndServiceInteractorImpl, and rejects a null result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LvZhiXianHuaActivityModule_ProvideHuanBaoHuiShouInteractorFactory
    implements Factory<LifeAndServiceInteractor> {
  private final LvZhiXianHuaActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public LvZhiXianHuaActivityModule_ProvideHuanBaoHuiShouInteractorFactory(
      LvZhiXianHuaActivityModule module, Provider<ApiService> myApiProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // argument passes through and surfaces later in get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {
    return Preconditions.checkNotNull(
        module.provideHuanBaoHuiShouInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeAndServiceInteractor> create(
      LvZhiXianHuaActivityModule module, Provider<ApiService> myApiProvider) {
    // Keeps the module and provider as given; no ApiService is fetched until get().
    return new LvZhiXianHuaActivityModule_ProvideHuanBaoHuiShouInteractorFactory(
        module, myApiProvider);
  }
}
