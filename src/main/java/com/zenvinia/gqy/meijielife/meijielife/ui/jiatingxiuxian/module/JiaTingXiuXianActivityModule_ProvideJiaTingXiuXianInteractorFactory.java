/*
 * Dagger Factory for LifeAndServiceInteractor. Each get pulls an ApiService from its provider and
 * passes it to the activity module, which wraps it in a new LifeAndServiceInteractorImpl. No
 * instance is kept between calls.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianInteractorFactory
    implements Factory<LifeAndServiceInteractor> {
  private final JiaTingXiuXianActivityModule module;

  /**
   * Resolved anew on every get; whether the ApiService is shared depends on that provider's own
   * binding.
   */
  private final Provider<ApiService> myApiProvider;

  public JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianInteractorFactory(
      JiaTingXiuXianActivityModule module, Provider<ApiService> myApiProvider) {  
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {  
    // The shown module returns a freshly constructed object, which is never null, so this check
    // does not fire for it.
    return Preconditions.checkNotNull(
        module.provideJiaTingXiuXianInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LifeAndServiceInteractor> create(
      JiaTingXiuXianActivityModule module, Provider<ApiService> myApiProvider) {  
    return new JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianInteractorFactory(
        module, myApiProvider);
  }
}
