/*
 * Dagger factory for ReservationOrderInteractorImpl that wraps the ApiService from its provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationOrderInteractorImpl_Factory implements Factory<ReservationOrderInteractorImpl> {
  /**
   * Held for the factory's lifetime; it is read on every get() call.
   */
  private final Provider<ApiService> apiProvider;

  public ReservationOrderInteractorImpl_Factory(Provider<ApiService> apiProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReservationOrderInteractorImpl get() {
    // Each call constructs a new ReservationOrderInteractorImpl rather than reusing an earlier
    // one.
    return new ReservationOrderInteractorImpl(apiProvider.get());
  }

  public static Factory<ReservationOrderInteractorImpl> create(Provider<ApiService> apiProvider) {
    return new ReservationOrderInteractorImpl_Factory(apiProvider);
  }
}
