/*
 * Supplies a MyFabuInteractor from MyMessageActivityModule: each get() pulls an ApiService from
 * the stored provider, passes it to provideMyFabuInteractor and returns the result only if it is
 * non-null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMessageActivityModule_ProvideMyFabuInteractorFactory
    implements Factory<MyFabuInteractor> {
  private final MyMessageActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public MyMessageActivityModule_ProvideMyFabuInteractorFactory(
      MyMessageActivityModule module, Provider<ApiService> myApiProvider) {
    // Only enforced with assertions enabled; a null module would otherwise surface as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyFabuInteractor get() {
    return Preconditions.checkNotNull(
        module.provideMyFabuInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the two dependencies; it adds no caching, so every get() yields
   * a new interactor.
   */
  public static Factory<MyFabuInteractor> create(
      MyMessageActivityModule module, Provider<ApiService> myApiProvider) {
    return new MyMessageActivityModule_ProvideMyFabuInteractorFactory(module, myApiProvider);
  }
}
