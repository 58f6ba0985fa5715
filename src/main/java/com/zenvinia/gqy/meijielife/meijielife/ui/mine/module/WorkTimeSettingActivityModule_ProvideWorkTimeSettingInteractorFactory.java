/*
 * Dagger factory behind WorkTimeSettingActivityModule.provideWorkTimeSettingInteractor. get
 * resolves the ApiService from myApiProvider and passes it to the module, which wraps it in a
 * WorkTimeSettingInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.WorkTimeSettingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated provider. The binding is unscoped, so each get() builds a fresh interactor from the
 * current ApiService.
 */
public final class WorkTimeSettingActivityModule_ProvideWorkTimeSettingInteractorFactory implements Factory<WorkTimeSettingInteractor> {
  private final WorkTimeSettingActivityModule module;

  /**
   * The only outside dependency of the interactor. It is resolved again on every get, so each new
   * interactor gets whatever ApiService the provider currently returns.
   */
  private final Provider<ApiService> myApiProvider;

  public WorkTimeSettingActivityModule_ProvideWorkTimeSettingInteractorFactory(
      WorkTimeSettingActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public WorkTimeSettingInteractor get() {
    // The module is not expected to return null. If it does, this throws a NullPointerException
    // with the message rather than handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideWorkTimeSettingInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkTimeSettingInteractor> create(
      WorkTimeSettingActivityModule module, Provider<ApiService> myApiProvider) {
    return new WorkTimeSettingActivityModule_ProvideWorkTimeSettingInteractorFactory(module, myApiProvider);
  }
}
