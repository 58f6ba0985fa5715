/*
 * Dagger factory for ReservationOrderActivityModule's ReservationOrderInteractor. get pulls an
 * ApiService from the injected provider and passes it to provideReservationOrderInteractor. Each
 * call runs both steps again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.ReservationOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationOrderActivityModule_ProvideReservationOrderInteractorFactory implements Factory<ReservationOrderInteractor> {
  private final ReservationOrderActivityModule module;

  /**
   * Where the interactor's ApiService comes from. The factory keeps only this provider, never an
   * ApiService instance.
   */
  private final Provider<ApiService> myApiProvider;

  public ReservationOrderActivityModule_ProvideReservationOrderInteractorFactory(
      ReservationOrderActivityModule module, Provider<ApiService> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public ReservationOrderInteractor get() {
    // A null interactor from the module is rejected here with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(
        module.provideReservationOrderInteractor(myApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReservationOrderInteractor> create(
      ReservationOrderActivityModule module, Provider<ApiService> myApiProvider) {
    return new ReservationOrderActivityModule_ProvideReservationOrderInteractorFactory(module, myApiProvider);
  }
}
