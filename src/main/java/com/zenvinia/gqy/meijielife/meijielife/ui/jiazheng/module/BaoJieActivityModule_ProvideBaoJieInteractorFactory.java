/*
 * Adapts BaoJieActivityModule.provideBaoJieInteractor to the Provider interface. Each get() pulls
 * an ApiService from the held provider and passes it to the module method. A null result is
 * rejected with NullPointerException by Preconditions.checkNotNull. The module and provider are
 * fixed at construction and never change.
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
public final class BaoJieActivityModule_ProvideBaoJieInteractorFactory implements Factory<LifeAndServiceInteractor> {
  /**
   * Module whose provide method builds the interactor; it is kept for the factory's whole
   * lifetime.
   */
  private final BaoJieActivityModule module;
  /**
   * Source of the ApiService argument; its get() runs before the module method.
   */
  private final Provider<ApiService> myApiProvider;

  public BaoJieActivityModule_ProvideBaoJieInteractorFactory(BaoJieActivityModule module, Provider<ApiService> myApiProvider) {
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
        module.provideBaoJieInteractor(myApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the component calls this when it wires its providers.
   */
  public static Factory<LifeAndServiceInteractor> create(BaoJieActivityModule module, Provider<ApiService> myApiProvider) {
    return new BaoJieActivityModule_ProvideBaoJieInteractorFactory(module, myApiProvider);
  }
}
