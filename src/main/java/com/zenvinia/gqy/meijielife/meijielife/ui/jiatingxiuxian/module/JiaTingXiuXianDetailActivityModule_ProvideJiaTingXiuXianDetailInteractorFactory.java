/*
 * Dagger Factory for the detail screen's LifeAndServiceInteractor. Each get takes an ApiService
 * from its provider and passes it to the detail module, which wraps it in a new
 * LifeAndServiceInteractorImpl. Nothing is stored between calls.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailInteractorFactory
    implements Factory<LifeAndServiceInteractor> {
  private final JiaTingXiuXianDetailActivityModule module;

  /**
   * Resolved on every get; sharing of the ApiService depends on that provider's own binding.
   */
  private final Provider<ApiService> myApiProvider;

  public JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailInteractorFactory(
      JiaTingXiuXianDetailActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {  
    // The module constructs a new object, which cannot be null, so with the shown module this
    // check never throws.
    return Preconditions.checkNotNull(
        module.provideJiaTingXiuXianDetailInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LifeAndServiceInteractor> create(
      JiaTingXiuXianDetailActivityModule module, Provider<ApiService> myApiProvider) {  
    return new JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailInteractorFactory(
        module, myApiProvider);
  }
}
