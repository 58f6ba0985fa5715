/*
 * Turns BaomuActivityModule.provideBaomuInteractor into a Provider. get() takes an ApiService from
 * myApiProvider and hands it to the module method. The new interactor then passes through
 * Preconditions.checkNotNull, which throws NullPointerException on null. Both references are set
 * once in the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a LifeAndServiceInteractorImpl around whatever ApiService the provider yields.
 */
public final class BaomuActivityModule_ProvideBaomuInteractorFactory implements Factory<LifeAndServiceInteractor> {
  /**
   * Module whose interactor method is called on each get().
   */
  private final BaomuActivityModule module;
  /**
   * ApiService source; its get() runs before the module method.
   */
  private final Provider<ApiService> myApiProvider;

  public BaomuActivityModule_ProvideBaomuInteractorFactory(BaomuActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    // With assertions disabled, a null provider passes here and throws only inside get().
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public LifeAndServiceInteractor get() {
    // A fresh interactor is built on every get(); nothing is cached.
    return Preconditions.checkNotNull(
        module.provideBaomuInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, with the same null handling.
   */
  public static Factory<LifeAndServiceInteractor> create(BaomuActivityModule module, Provider<ApiService> myApiProvider) {
    return new BaomuActivityModule_ProvideBaomuInteractorFactory(module, myApiProvider);
  }
}
