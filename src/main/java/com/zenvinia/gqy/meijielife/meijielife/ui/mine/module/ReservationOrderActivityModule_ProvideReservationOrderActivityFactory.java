/*
 * Dagger factory that hands out the ReservationOrderActivity held by
 * ReservationOrderActivityModule. It has no other dependencies, so get is a single module call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationOrderActivityModule_ProvideReservationOrderActivityFactory implements Factory<ReservationOrderActivity> {
  private final ReservationOrderActivityModule module;

  public ReservationOrderActivityModule_ProvideReservationOrderActivityFactory(ReservationOrderActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReservationOrderActivity get() {
    // If the module holds a null activity, this throws a NullPointerException with the given
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideReservationOrderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReservationOrderActivity> create(ReservationOrderActivityModule module) {
    return new ReservationOrderActivityModule_ProvideReservationOrderActivityFactory(module);
  }
}
