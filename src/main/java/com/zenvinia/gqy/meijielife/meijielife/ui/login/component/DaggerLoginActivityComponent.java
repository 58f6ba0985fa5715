/*
 * Wires the login screen: the builder collects a LoginActivityModule and an AppComponent,
 * initialize chains providers from them, and inject gives LoginActivity its presenter and login
 * interactor. The activity and the presenter are cached per component, so presenter() and inject
 * share one presenter; the ApiService and the interactor are requested again on each use. build
 * must succeed before inject is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.LoginActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.LoginActivityModule_ProvideLoginActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.LoginActivityModule_ProvideLoginActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.LoginActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.LoginActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<LoginActivity> provideLoginActivityProvider;

  private Provider<LoginActivityPresenter> provideLoginActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the module's first LoginActivity for every later request from this
    // component.
    this.provideLoginActivityProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideLoginActivityFactory.create(builder.loginActivityModule));

    // Depends on the activity provider above, so it must be assigned after it.
    this.provideLoginActivityPresenterProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideLoginActivityPresenterFactory.create(
                builder.loginActivityModule, provideLoginActivityProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Captures the builder's AppComponent, which build has already checked is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Each get() asks AppComponent again; a null result throws a NullPointerException with
            // this message.
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped, with no DoubleCheck, so repeated gets reach the module factory each time, using
    // the getServiceProvider assigned just above.
    this.provideLoginInteractorProvider =
        LoginActivityModule_ProvideLoginInteractorFactory.create(
            builder.loginActivityModule, getServiceProvider);

    // Created last because it needs both the presenter and interactor providers already in place.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideLoginActivityPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public LoginActivity inject(LoginActivity loginActivity) {
    // Sets the injected fields and returns the same activity object it received.
    loginActivityMembersInjector.injectMembers(loginActivity);
    return loginActivity;
  }

  @Override
  public LoginActivityPresenter presenter() {
    // Returns the cached presenter, the same one inject supplies.
    return provideLoginActivityPresenterProvider.get();
  }

  @Override
  public LoginInteractor getLoginInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginActivityComponent build() {
      // Missing either dependency fails at build time with an IllegalStateException naming the
      // absent type.
      if (loginActivityModule == null) {
        throw new IllegalStateException(
            LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      // The setters reject null immediately, so build only ever sees a field that is either set or
      // unset.
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
