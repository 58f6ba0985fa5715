/*
 * Wires a ReservationOrderActivity to its presenter and interactor from a
 * ReservationOrderActivityModule and an AppComponent. builder() hands out the only way to
 * construct the component, and build() refuses to proceed unless both inputs are set. initialize()
 * links the providers in dependency order: the cached activity feeds the cached presenter, and the
 * AppComponent's ApiService feeds the interactor. Both of those feed the members injector used by
 * inject(), so injected activities and presenter() share one presenter for the life of this
 * component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.ReservationOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ReservationOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ReservationOrderActivityModule_ProvideReservationOrderActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ReservationOrderActivityModule_ProvideReservationOrderActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ReservationOrderActivityModule_ProvideReservationOrderInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ReservationOrderActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReservationOrderActivityComponent implements ReservationOrderActivityComponent {
  private Provider<ReservationOrderActivity> provideReservationOrderActivityProvider;

  private Provider<ReservationOrderActivityPresenter> provideReservationOrderActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<ReservationOrderInteractor> provideReservationOrderInteractorProvider;

  private MembersInjector<ReservationOrderActivity> reservationOrderActivityMembersInjector;

  private DaggerReservationOrderActivityComponent(Builder builder) {
    // This check runs only when Java assertions are enabled; build() passes its own builder, which
    // is never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set by earlier ones, for example the presenter factory takes the
   * activity provider. Reordering these steps would pass null providers into the create calls.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the activity from the module after the first get(), so every later
    // request in this component returns that same instance.
    this.provideReservationOrderActivityProvider =
        DoubleCheck.provider(
            ReservationOrderActivityModule_ProvideReservationOrderActivityFactory.create(
                builder.reservationOrderActivityModule));

    this.provideReservationOrderActivityPresenterProvider =
        DoubleCheck.provider(
            ReservationOrderActivityModule_ProvideReservationOrderActivityPresenterFactory.create(
                builder.reservationOrderActivityModule, provideReservationOrderActivityProvider));

    // Pulls ApiService from the AppComponent on every get() rather than caching it. A null result
    // throws a NullPointerException with this message.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Because this provider is not cached, each request goes back to the module factory with the
    // ApiService provider.
    this.provideReservationOrderInteractorProvider =
        ReservationOrderActivityModule_ProvideReservationOrderInteractorFactory.create(
            builder.reservationOrderActivityModule, getServiceProvider);

    this.reservationOrderActivityMembersInjector =
        ReservationOrderActivity_MembersInjector.create(
            provideReservationOrderActivityPresenterProvider, provideReservationOrderInteractorProvider);
  }

  @Override
  public ReservationOrderActivity inject(ReservationOrderActivity reservationOrderActivity) {
    // The injector reads the presenter and interactor providers at this moment; the argument
    // itself is returned so calls can be chained.
    reservationOrderActivityMembersInjector.injectMembers(reservationOrderActivity);
    return reservationOrderActivity;
  }

  @Override
  public ReservationOrderActivityPresenter presenter() {
    return provideReservationOrderActivityPresenterProvider.get();
  }

  @Override
  public ReservationOrderInteractor getShopOrderInteractor() {
    return provideReservationOrderInteractorProvider.get();
  }

  public static final class Builder {
    private ReservationOrderActivityModule reservationOrderActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException with the missing type's canonical name, checking the module
     * first and then the AppComponent.
     */
    public ReservationOrderActivityComponent build() {
      if (reservationOrderActivityModule == null) {
        throw new IllegalStateException(
            ReservationOrderActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReservationOrderActivityComponent(this);
    }

    public Builder reservationOrderActivityModule(
        ReservationOrderActivityModule reservationOrderActivityModule) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null module can
      // never reach build().
      this.reservationOrderActivityModule = Preconditions.checkNotNull(reservationOrderActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
