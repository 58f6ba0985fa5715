/*
 * Wires the edit address screen from EditAddressActivityModule and AppComponent. initialize
 * creates every provider once, and inject, presenter and getAddressMangerInteractor only read
 * them. The activity and presenter providers go through DoubleCheck, so a component keeps one
 * presenter for its lifetime. The interactor provider is plain and asks the module, with a fresh
 * ApiService lookup, on each get. Both builder inputs are mandatory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.EditAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.EditAddressActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.EditAddressActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.EditAddressActivityModule_ProvideEditAddressFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.EditAddressActivityModule_ProvideEditAddressPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.EditAddressActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.EditAddressActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditAddressActivityComponent implements EditAddressActivityComponent {
  /**
   * Assigned at the end of initialize; it fills the activity's fields from the presenter and
   * interactor providers.
   */
  private MembersInjector<EditAddressActivity> editAddressActivityMembersInjector;

  private Provider<EditAddressActivityPresenter> provideEditAddressPresenterProvider;

  /**
   * Although named for login, it yields the AddressMangerInteractor returned by
   * getAddressMangerInteractor and injected into the activity.
   */
  private Provider<AddressMangerInteractor> provideLoginInteractorProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<EditAddressActivity> provideEditAddressProvider;

  private DaggerEditAddressActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is fixed by what each factory receives. The presenter factory needs the activity
   * provider, and the interactor factory needs the service provider. The injector needs both of
   * the resulting providers, so it must be built last or it would capture null fields.
   */
  private void initialize(final Builder builder) {

    this.provideEditAddressProvider =
        DoubleCheck.provider(
            EditAddressActivityModule_ProvideEditAddressFactory.create(
                builder.editAddressActivityModule));

    // The first presenter made is cached by DoubleCheck and reused by presenter() and by every
    // later inject on this component.
    this.provideEditAddressPresenterProvider =
        DoubleCheck.provider(
            EditAddressActivityModule_ProvideEditAddressPresenterFactory.create(
                builder.editAddressActivityModule, provideEditAddressProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Reads builder.appComponent once, at initialize time, and holds that reference
          // afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // The service is fetched on each get; a null from AppComponent becomes a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped, so each call asks the module again.
    this.provideLoginInteractorProvider =
        EditAddressActivityModule_ProvideLoginInteractorFactory.create(
            builder.editAddressActivityModule, getServiceProvider);

    this.editAddressActivityMembersInjector =
        EditAddressActivity_MembersInjector.create(
            provideEditAddressPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public EditAddressActivity inject(EditAddressActivity editAddressActivity) {
    editAddressActivityMembersInjector.injectMembers(editAddressActivity);
    return editAddressActivity;
  }

  @Override
  public EditAddressActivityPresenter presenter() {
    return provideEditAddressPresenterProvider.get();
  }

  @Override
  public AddressMangerInteractor getAddressMangerInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EditAddressActivityModule editAddressActivityModule;

    private Builder() {}

    public EditAddressActivityComponent build() {
      // The module is validated first; with both inputs missing, the exception names
      // EditAddressActivityModule.
      if (editAddressActivityModule == null) {
        throw new IllegalStateException(
            EditAddressActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditAddressActivityComponent(this);
    }

    public Builder editAddressActivityModule(EditAddressActivityModule editAddressActivityModule) {
      // A null module is refused here rather than being left for build to report.
      this.editAddressActivityModule = Preconditions.checkNotNull(editAddressActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
