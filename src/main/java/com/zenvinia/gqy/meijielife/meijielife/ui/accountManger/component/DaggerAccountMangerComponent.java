/*
 * Wires the account manager screen. initialize builds a chain of providers once per component, and
 * inject, presenter and getAccountModifyInteractor all read from it. The activity and presenter
 * providers are wrapped in DoubleCheck, so one component hands out a single presenter. The
 * interactor provider is unwrapped and asks the module again on every get. The Builder must
 * receive both the module and AppComponent before build.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AccountMangerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AccountMangerActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AccountMangerModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AccountMangerModule_ProvideAccountMangerFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AccountMangerModule_ProvideAccountMangerPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AccountMangerModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AccountMangerActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountMangerComponent implements AccountMangerComponent {
  /**
   * Created last in initialize from the presenter and interactor providers; inject delegates to it
   * to fill the activity.
   */
  private MembersInjector<AccountMangerActivity> accountMangerActivityMembersInjector;

  private Provider<AccountMangerActivityPresenter> provideAccountMangerPresenterProvider;

  private Provider<AccountModifyInteractor> provideLoginInteractorProvider;

  /**
   * Reads the ApiService out of AppComponent and feeds only the interactor provider.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<AccountMangerActivity> provideAccountMangerProvider;

  private DaggerAccountMangerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider it is given, so the providers are created in dependency order:
   * activity, presenter, service, interactor, then injector. Moving a step earlier would pass a
   * field that is still null.
   */
  private void initialize(final Builder builder) {

    this.provideAccountMangerProvider =
        DoubleCheck.provider(
            AccountMangerModule_ProvideAccountMangerFactory.create(
                builder.accountMangerModule));

    // DoubleCheck caches the first presenter, so presenter() and every inject on this component
    // share that one instance.
    this.provideAccountMangerPresenterProvider =
        DoubleCheck.provider(
            AccountMangerModule_ProvideAccountMangerPresenterFactory.create(
                builder.accountMangerModule, provideAccountMangerProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Captures the AppComponent once, when initialize runs; later builder changes cannot
          // reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // getService is called on every get; a null result throws a NullPointerException
            // carrying this message.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Without DoubleCheck, getAccountModifyInteractor and each injection ask the module for an
    // interactor again.
    this.provideLoginInteractorProvider =
        AccountMangerModule_ProvideLoginInteractorFactory.create(
            builder.accountMangerModule, getServiceProvider);

    this.accountMangerActivityMembersInjector =
        AccountMangerActivity_MembersInjector.create(
            provideAccountMangerPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public AccountMangerActivity inject(AccountMangerActivity accountMangerActivity) {
    accountMangerActivityMembersInjector.injectMembers(accountMangerActivity);
    return accountMangerActivity;
  }

  @Override
  public AccountMangerActivityPresenter presenter() {
    return provideAccountMangerPresenterProvider.get();
  }

  @Override
  public AccountModifyInteractor getAccountModifyInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AccountMangerModule accountMangerModule;

    private Builder() {}

    public AccountMangerComponent build() {
      // The module is checked before AppComponent, so when both are missing the error names the
      // module.
      if (accountMangerModule == null) {
        throw new IllegalStateException(
            AccountMangerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountMangerComponent(this);
    }

    public Builder accountMangerModule(AccountMangerModule accountMangerModule) {
      // Rejects null immediately, so an explicit null never reaches build.
      this.accountMangerModule = Preconditions.checkNotNull(accountMangerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
