/*
 * Builds the object graph for PolyhuiActivity from a PolyhuiActivityModule and an AppComponent.
 * The Builder must receive both before build() succeeds, and initialize() wires the providers in
 * dependency order. The module's activity feeds a cached presenter, and the AppComponent's service
 * feeds a HomeInteractor that is created anew on each request. inject() hands the presenter and
 * interactor providers to the activity's members injector. presenter() and getHomeInteractor()
 * read those same providers, so callers get the injected presenter but not necessarily the
 * injected interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.PolyhuiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.PolyhuiActivityModule_ProvideHomeInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.PolyhuiActivityModule_ProvidePolyhuiActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.PolyhuiActivityModule_ProvidePolyhuiActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.PolyhuiActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPolyhuiActivityComponent implements PolyhuiActivityComponent {
  private Provider<PolyhuiActivity> providePolyhuiActivityProvider;
  private Provider<PolyhuiActivityPresenter> providePolyhuiActivityPresenterProvider;
  /**
   * Created last in initialize(), after both providers it takes have been assigned.
   */
  private MembersInjector<PolyhuiActivity> polyhuiActivityMembersInjector;
  private Provider<ApiService> getServiceProvider;
  private Provider<HomeInteractor> provideHomeInteractorProvider;

  private DaggerPolyhuiActivityComponent(Builder builder) {
    // This assert runs only with assertions enabled. The sole caller is build(), which always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes the module's activity method run once per component and reuses the result.
    // That activity is whatever the module returns, independent of the object passed to inject().
    this.providePolyhuiActivityProvider =
        DoubleCheck.provider(
            PolyhuiActivityModule_ProvidePolyhuiActivityFactory.create(
                builder.polyhuiActivityModule));
    // Placed after the activity provider because it takes that provider. It is cached, so one
    // presenter serves every injection and every presenter() call.
    this.providePolyhuiActivityPresenterProvider =
        DoubleCheck.provider(
            PolyhuiActivityModule_ProvidePolyhuiActivityPresenterFactory.create(
                builder.polyhuiActivityModule, providePolyhuiActivityProvider));
    // Each get() asks the AppComponent for the service again. A null result becomes a
    // NullPointerException with this message, not a null dependency.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Holds the reference the builder has at the time initialize() runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Has no caching wrapper, so each get() calls the module's interactor method again with the
    // service fetched just above.
    this.provideHomeInteractorProvider =
        PolyhuiActivityModule_ProvideHomeInteractorFactory.create(
            builder.polyhuiActivityModule, getServiceProvider);
    // Argument order is presenter first, then interactor, matching the members injector's create()
    // parameters.
    this.polyhuiActivityMembersInjector =
        PolyhuiActivity_MembersInjector.create(
            providePolyhuiActivityPresenterProvider, provideHomeInteractorProvider);
  }

  @Override
  public PolyhuiActivity inject(PolyhuiActivity polyhuiActivity) {
    polyhuiActivityMembersInjector.injectMembers(polyhuiActivity);
    return polyhuiActivity;
  }

  @Override
  public PolyhuiActivityPresenter presenter() {
    return providePolyhuiActivityPresenterProvider.get();
  }

  @Override
  public HomeInteractor getHomeInteractor() {
    return provideHomeInteractorProvider.get();
  }

  public static final class Builder {
    private PolyhuiActivityModule polyhuiActivityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both are missing the exception names the module.
     */
    public PolyhuiActivityComponent build() {
      if (polyhuiActivityModule == null) {
        throw new IllegalStateException(
            PolyhuiActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPolyhuiActivityComponent(this);
    }

    public Builder polyhuiActivityModule(PolyhuiActivityModule polyhuiActivityModule) {
      // A null argument fails at once with NullPointerException, so the null test in build() only
      // means the setter was never called.
      this.polyhuiActivityModule = Preconditions.checkNotNull(polyhuiActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
