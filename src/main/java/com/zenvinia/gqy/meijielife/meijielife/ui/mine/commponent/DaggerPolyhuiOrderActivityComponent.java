/*
 * Builds the dependency graph for the order activity that pairs with a HomeInteractor rather than
 * an order interactor. The Builder takes the activity module and the AppComponent, and build
 * checks both before constructing. initialize creates cached providers for the activity and, from
 * it, the presenter. It then creates an uncached HomeInteractor provider fed by the AppComponent's
 * ApiService. inject sets nothing, so callers obtain the presenter and interactor through
 * presenter() and getHomeInteractor().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PolyhuiOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PolyhuiOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PolyhuiOrderActivityModule_ProvideHomeInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PolyhuiOrderActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPolyhuiOrderActivityComponent implements PolyhuiOrderActivityComponent {
  private Provider<PolyhuiOrderActivity> providePolyhuiOrderActivityProvider;

  private Provider<PolyhuiOrderActivityPresenter> providePolyhuiOrderActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  /**
   * Builds a new HomeInteractor through the module on each get(); it is not memoized like the
   * activity and presenter.
   */
  private Provider<HomeInteractor> provideHomeInteractorProvider;

  private DaggerPolyhuiOrderActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before the presenter provider, which captures this provider when it is created.
    this.providePolyhuiOrderActivityProvider =
        DoubleCheck.provider(
            PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityFactory.create(
                builder.polyhuiOrderActivityModule));

    // DoubleCheck makes the presenter a single instance per component, created from the cached
    // activity.
    this.providePolyhuiOrderActivityPresenterProvider =
        DoubleCheck.provider(
            PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityPresenterFactory.create(
                builder.polyhuiOrderActivityModule, providePolyhuiOrderActivityProvider));

    // Every get() calls getService() again; a null result throws NullPointerException rather than
    // reaching the module.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // No DoubleCheck wrapper: two getHomeInteractor() calls each ask the module and each look up
    // the service.
    this.provideHomeInteractorProvider =
        PolyhuiOrderActivityModule_ProvideHomeInteractorFactory.create(
            builder.polyhuiOrderActivityModule, getServiceProvider);
  }

  @Override
  public PolyhuiOrderActivity inject(PolyhuiOrderActivity polyhuiOrderActivity) {
    // The no-op injector sets no fields; the activity comes back unchanged.
    MembersInjectors.<PolyhuiOrderActivity>noOp().injectMembers(polyhuiOrderActivity);
    return polyhuiOrderActivity;
  }

  @Override
  public PolyhuiOrderActivityPresenter presenter() {
    return providePolyhuiOrderActivityPresenterProvider.get();
  }

  @Override
  public HomeInteractor getHomeInteractor() {
    return provideHomeInteractorProvider.get();
  }

  public static final class Builder {
    private PolyhuiOrderActivityModule polyhuiOrderActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public PolyhuiOrderActivityComponent build() {
      // Missing inputs raise IllegalStateException, with the module checked ahead of the
      // AppComponent.
      if (polyhuiOrderActivityModule == null) {
        throw new IllegalStateException(
            PolyhuiOrderActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPolyhuiOrderActivityComponent(this);
    }

    public Builder polyhuiOrderActivityModule(PolyhuiOrderActivityModule polyhuiOrderActivityModule) {
      // A null argument throws NullPointerException here; a repeated call replaces the stored
      // module.
      this.polyhuiOrderActivityModule = Preconditions.checkNotNull(polyhuiOrderActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
