/*
 * Dagger factory that builds the ReservationOrderActivityPresenter. On each get it resolves the
 * ReservationOrderActivity through its provider and passes it to the module's
 * provideReservationOrderActivityPresenter. The stored provider, not a fixed activity, decides
 * which activity the presenter gets, so wiring the factory to a different provider changes the
 * presenter's view.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ReservationOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationOrderActivityModule_ProvideReservationOrderActivityPresenterFactory implements Factory<ReservationOrderActivityPresenter> {
  private final ReservationOrderActivityModule module;

  /**
   * The source of the activity the presenter is built around. It is read lazily on every get, not
   * at construction.
   */
  private final Provider<ReservationOrderActivity> reservationOrderActivityProvider;

  public ReservationOrderActivityModule_ProvideReservationOrderActivityPresenterFactory(
      ReservationOrderActivityModule module, Provider<ReservationOrderActivity> reservationOrderActivityProvider) {
    assert module != null;
    this.module = module;
    assert reservationOrderActivityProvider != null;
    this.reservationOrderActivityProvider = reservationOrderActivityProvider;
  }

  @Override
  public ReservationOrderActivityPresenter get() {
    // The activity is resolved first, then the module builds the presenter from it. A null
    // presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideReservationOrderActivityPresenter(reservationOrderActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReservationOrderActivityPresenter> create(
      ReservationOrderActivityModule module, Provider<ReservationOrderActivity> reservationOrderActivityProvider) {
    return new ReservationOrderActivityModule_ProvideReservationOrderActivityPresenterFactory(module, reservationOrderActivityProvider);
  }
}
