/*
 * Dagger factory that creates WorkTimeSettingInteractorImpl from the ApiService provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTimeSettingInteractorImpl_Factory implements Factory<WorkTimeSettingInteractorImpl> {
  private final Provider<ApiService> myApiProvider;

  public WorkTimeSettingInteractorImpl_Factory(Provider<ApiService> myApiProvider) {
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public WorkTimeSettingInteractorImpl get() {
    // Each get() builds a new instance.
    return new WorkTimeSettingInteractorImpl(myApiProvider.get());
  }

  /**
   * The static create method is an alternative to calling the constructor directly; it returns the
   * same kind of factory.
   */
  public static Factory<WorkTimeSettingInteractorImpl> create(Provider<ApiService> myApiProvider) {
    return new WorkTimeSettingInteractorImpl_Factory(myApiProvider);
  }
}
