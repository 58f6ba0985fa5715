/*
 * Assembles the home screen's objects from a HomeActivityModule and an AppComponent. The builder
 * checks that both are present, initialize turns them into providers, and inject or the accessors
 * hand out the results. The activity and presenter providers are memoized, so one component always
 * yields the same presenter, built around the same activity. The interactor provider instead calls
 * the module each time, passing the ApiService fetched from the AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.HomeActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.HomeActivityModule_ProvideHomeActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.HomeActivityModule_ProvideHomeActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.HomeActivityModule_ProvideHomeInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.HomeActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  private Provider<HomeActivity> provideHomeActivityProvider;

  private Provider<HomeActivityPresenter> provideHomeActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<HomeInteractor> provideHomeInteractorProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerHomeActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, since each create call captures the providers
   * already set. The members injector comes last because it holds the presenter and interactor
   * providers.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider runs the wrapped factory at most once and returns that first result on
    // every later get.
    this.provideHomeActivityProvider =
        DoubleCheck.provider(
            HomeActivityModule_ProvideHomeActivityFactory.create(builder.homeActivityModule));

    this.provideHomeActivityPresenterProvider =
        DoubleCheck.provider(
            HomeActivityModule_ProvideHomeActivityPresenterFactory.create(
                builder.homeActivityModule, provideHomeActivityProvider));

    // checkNotNull turns a null result from appComponent.getService into a NullPointerException
    // with this message, instead of handing null to the interactor.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is not wrapped, so every get, including each inject and getHomeInteractor
    // call, invokes the module method again.
    this.provideHomeInteractorProvider =
        HomeActivityModule_ProvideHomeInteractorFactory.create(
            builder.homeActivityModule, getServiceProvider);

    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            provideHomeActivityPresenterProvider, provideHomeInteractorProvider);
  }

  /**
   * Fills the activity's injected members from the presenter and interactor providers, then
   * returns the same instance.
   */
  @Override
  public HomeActivity inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
    return homeActivity;
  }

  @Override
  public HomeActivityPresenter presenter() {
    return provideHomeActivityPresenterProvider.get();
  }

  @Override
  public HomeInteractor getHomeInteractor() {
    return provideHomeInteractorProvider.get();
  }

  public static final class Builder {
    private HomeActivityModule homeActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input raises IllegalStateException naming its class. For example, setting only
     * appComponent fails on HomeActivityModule.
     */
    public HomeActivityComponent build() {
      if (homeActivityModule == null) {
        throw new IllegalStateException(
            HomeActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeActivityComponent(this);
    }

    public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
      // checkNotNull rejects null at the setter with a NullPointerException, so build never sees a
      // null module.
      this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
