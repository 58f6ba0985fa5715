/*
 * Factory for the LifeAndServiceInteractor. get() takes an ApiService from its provider and hands
 * it to the module, which wraps it in a new LifeAndServiceInteractorImpl on each call. A null
 * result raises a NullPointerException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuInteractorFactory
    implements Factory<LifeAndServiceInteractor> {
  private final FangWuWeiXiuActivityModule module;
  private final Provider<ApiService> myApiProvider;

  public FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuInteractorFactory(
      FangWuWeiXiuActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {
    return Preconditions.checkNotNull(
        module.provideFangWuWeiXiuInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only calls the constructor, so the same non-null asserts apply to
   * module and myApiProvider.
   */
  public static Factory<LifeAndServiceInteractor> create(
      FangWuWeiXiuActivityModule module, Provider<ApiService> myApiProvider) {
    return new FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuInteractorFactory(
        module, myApiProvider);
  }
}
