/*
 * Makes a LifeAndServiceInteractor by fetching an ApiService from its provider and handing it to
 * the module, repeating both steps on every get.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuInteractorFactory
    implements Factory<LifeAndServiceInteractor> {
  private final JiaYongWeiXiuActivityModule module;

  /**
   * In the component this is the adapter over AppComponent.getService(), but create accepts any
   * Provider of ApiService.
   */
  private final Provider<ApiService> myApiProvider;

  public JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuInteractorFactory(
      JiaYongWeiXiuActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {
    // The service is fetched before the module call, and a null interactor result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJiaYongWeiXiuInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeAndServiceInteractor> create(
      JiaYongWeiXiuActivityModule module, Provider<ApiService> myApiProvider) {
    return new JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuInteractorFactory(
        module, myApiProvider);
  }
}
