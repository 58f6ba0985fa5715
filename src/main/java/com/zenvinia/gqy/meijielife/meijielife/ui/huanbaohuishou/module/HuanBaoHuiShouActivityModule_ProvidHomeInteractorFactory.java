/*
 * Adapts providHomeInteractor to a Provider: every get() first pulls an ApiService from
 * myApiProvider, then passes it to the module, and rejects a null result with a
 * NullPointerException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HuanBaoHuiShouActivityModule_ProvidHomeInteractorFactory
    implements Factory<LifeAndServiceInteractor> {
  private final HuanBaoHuiShouActivityModule module;
  private final Provider<ApiService> myApiProvider;

  public HuanBaoHuiShouActivityModule_ProvidHomeInteractorFactory(
      HuanBaoHuiShouActivityModule module, Provider<ApiService> myApiProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument shows
    // up later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {
    return Preconditions.checkNotNull(
        module.providHomeInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component's initialize() uses this instead of the constructor.
   */
  public static Factory<LifeAndServiceInteractor> create(
      HuanBaoHuiShouActivityModule module, Provider<ApiService> myApiProvider) {
    return new HuanBaoHuiShouActivityModule_ProvidHomeInteractorFactory(module, myApiProvider);
  }
}
