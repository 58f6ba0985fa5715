/*
 * Dagger MembersInjector for ReservationOrderActivity: it keeps one Provider for the presenter and
 * one for the interactor, and injectMembers writes a value from each into the activity's fields.
 * Every injection calls get() again, so whether two activities share an object depends on how the
 * providers are scoped, not on this class. The static helpers set a single field each for callers
 * that inject one at a time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.ReservationOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ReservationOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ReservationOrderActivity's presenter and interactor fields from their providers.
 */
public final class ReservationOrderActivity_MembersInjector implements MembersInjector<ReservationOrderActivity> {
  private final Provider<ReservationOrderActivityPresenter> presenterProvider;

  private final Provider<ReservationOrderInteractor> interactorProvider;

  public ReservationOrderActivity_MembersInjector(
      Provider<ReservationOrderActivityPresenter> presenterProvider,
      Provider<ReservationOrderInteractor> interactorProvider) {
    // Assertions only run when enabled, so otherwise a null provider shows up later as a
    // NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ReservationOrderActivity> create(
      Provider<ReservationOrderActivityPresenter> presenterProvider,
      Provider<ReservationOrderInteractor> interactorProvider) {
    return new ReservationOrderActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ReservationOrderActivity instance) {
    // A null activity is rejected with an explicit message. The fields are then set presenter
    // first, then interactor.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only this one field and does not check instance for null.
   */
  public static void injectPresenter(
      ReservationOrderActivity instance, Provider<ReservationOrderActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Mirrors injectPresenter for the interactor field, also without a null check on instance.
   */
  public static void injectInteractor(
      ReservationOrderActivity instance, Provider<ReservationOrderInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
