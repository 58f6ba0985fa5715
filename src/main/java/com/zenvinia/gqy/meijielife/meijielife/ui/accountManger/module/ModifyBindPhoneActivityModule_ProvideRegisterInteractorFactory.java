/*
 * Supplies a RegisterInteractor by taking an ApiService from the held provider and passing it to
 * the module's provideRegisterInteractor method on each get call. Nothing is built at construction
 * time, and create is a static shortcut for the constructor with the same two arguments.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyBindPhoneActivityModule_ProvideRegisterInteractorFactory
    implements Factory<RegisterInteractor> {
  private final ModifyBindPhoneActivityModule module;

  private final Provider<ApiService> myApiProvider;

  public ModifyBindPhoneActivityModule_ProvideRegisterInteractorFactory(
      ModifyBindPhoneActivityModule module, Provider<ApiService> myApiProvider) {
    // Only checked when assertions are enabled; a null here otherwise shows up as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public RegisterInteractor get() {
    // The ApiService is fetched before the module method runs; a null interactor from the module
    // is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRegisterInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterInteractor> create(
      ModifyBindPhoneActivityModule module, Provider<ApiService> myApiProvider) {
    return new ModifyBindPhoneActivityModule_ProvideRegisterInteractorFactory(
        module, myApiProvider);
  }
}
