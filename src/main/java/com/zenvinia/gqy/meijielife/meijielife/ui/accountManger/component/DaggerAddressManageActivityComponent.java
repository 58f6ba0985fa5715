/*
 * Wires the address management screen. initialize builds the providers once per component, and
 * inject, presenter and getAddressManageInteractor read from them. None of these providers is
 * wrapped in DoubleCheck. As a result, each presenter() call and each injection has the module
 * supply the activity and the presenter again, with no caching in this component. The interactor
 * likewise repeats its ApiService lookup on AppComponent every time. build requires both the
 * module and AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AddressManageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AddressManageActivityModule_ProvideAddressManageFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AddressManageActivityModule_ProvideAddressManagePresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AddressManageActivityModule_ProvideAddressMangerInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AddressManageActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressManageActivityComponent implements AddressManageActivityComponent {
  /**
   * Built last. inject passes the activity to it so that its fields are filled from the presenter
   * and interactor providers.
   */
  private MembersInjector<AddressManageActivity> addressManageActivityMembersInjector;

  private Provider<AddressManageActivityPresenter> provideAddressManagePresenterProvider;

  private Provider<AddressMangerInteractor> provideAddressMangerInteractorProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<AddressManageActivity> provideAddressManageProvider;

  private DaggerAddressManageActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order (activity, presenter, service, interactor, injector) because
   * each factory keeps the provider it receives. A provider field used before its own step would
   * still be null.
   */
  private void initialize(final Builder builder) {

    this.provideAddressManageProvider =
        AddressManageActivityModule_ProvideAddressManageFactory.create(
            builder.addressManageActivityModule);

    // Unscoped: two presenter() calls each return whatever the module supplies at that moment, not
    // a shared instance.
    this.provideAddressManagePresenterProvider =
        AddressManageActivityModule_ProvideAddressManagePresenterFactory.create(
            builder.addressManageActivityModule, provideAddressManageProvider);

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Bound to the builder's AppComponent as it stood when initialize ran.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // This check runs on each get, not once; it throws a NullPointerException with this
            // message if AppComponent supplies no service.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Asks the module for an interactor on every get and hands it this service provider.
    this.provideAddressMangerInteractorProvider =
        AddressManageActivityModule_ProvideAddressMangerInteractorFactory.create(
            builder.addressManageActivityModule, getServiceProvider);

    this.addressManageActivityMembersInjector =
        AddressManageActivity_MembersInjector.create(
            provideAddressManagePresenterProvider, provideAddressMangerInteractorProvider);
  }

  @Override
  public AddressManageActivity inject(AddressManageActivity addressManageActivity) {
    // Returns the very activity it was given, after the injector has set its fields.
    addressManageActivityMembersInjector.injectMembers(addressManageActivity);
    return addressManageActivity;
  }

  @Override
  public AddressManageActivityPresenter presenter() {
    return provideAddressManagePresenterProvider.get();
  }

  @Override
  public AddressMangerInteractor getAddressManageInteractor() {
    return provideAddressMangerInteractorProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AddressManageActivityModule addressManageActivityModule;

    private Builder() {}

    public AddressManageActivityComponent build() {
      // A missing module is reported before a missing AppComponent.
      if (addressManageActivityModule == null) {
        throw new IllegalStateException(
            AddressManageActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressManageActivityComponent(this);
    }

    public Builder addressManageActivityModule(AddressManageActivityModule addressManageActivityModule) {
      // A null argument fails here with a NullPointerException rather than later in build.
      this.addressManageActivityModule = Preconditions.checkNotNull(addressManageActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
