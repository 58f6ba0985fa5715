/*
 * Builds the object graph for ZhouBianYouhuiActivity from a ZhouBianYouhuiActivityModule and an
 * AppComponent. The Builder requires both before build() calls the constructor, whose initialize()
 * creates the providers in dependency order. The module's activity feeds a presenter that is
 * cached per component, and the AppComponent's service feeds a HomeInteractor built again on every
 * request. inject() gives the activity its presenter and interactor through a members injector
 * made from those two providers. presenter() and getHomeInteractor() reuse the same providers, so
 * the presenter matches what was injected while the interactor may not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ZhouBianYouhuiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ZhouBianYouhuiActivityModule_ProvideHomeInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ZhouBianYouhuiActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerZhouBianYouhuiActivityComponent
    implements ZhouBianYouhuiActivityComponent {
  private Provider<ZhouBianYouhuiActivity> provideZhouBianYouhuiActivityProvider;
  private Provider<ZhouBianYouhuiActivityPresenter> provideZhouBianYouhuiActivityPresenterProvider;
  /**
   * Built only after the presenter and interactor providers it wraps have been assigned.
   */
  private MembersInjector<ZhouBianYouhuiActivity> zhouBianYouhuiActivityMembersInjector;
  private Provider<ApiService> getServiceProvider;
  private Provider<HomeInteractor> provideHomeInteractorProvider;

  private DaggerZhouBianYouhuiActivityComponent(Builder builder) {
    // Runs only with assertions enabled. Since the constructor is private and called from build()
    // with the builder itself, it cannot be null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck runs the module's activity method a single time per component. The activity
    // cached here is the module's, not the one later passed to inject().
    this.provideZhouBianYouhuiActivityProvider =
        DoubleCheck.provider(
            ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityFactory.create(
                builder.zhouBianYouhuiActivityModule));
    // Needs the activity provider above, which is why it comes second. Being cached, one presenter
    // is shared by every injection and every presenter() call.
    this.provideZhouBianYouhuiActivityPresenterProvider =
        DoubleCheck.provider(
            ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityPresenterFactory.create(
                builder.zhouBianYouhuiActivityModule, provideZhouBianYouhuiActivityProvider));
    // On each get() the AppComponent is asked for the service again. A null return raises
    // NullPointerException with this message instead of passing null on.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Holds the builder's reference when initialize() runs, so setting a new AppComponent on
          // the builder afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Lacks a DoubleCheck wrapper, so each get() calls the module's interactor method again with a
    // newly fetched service.
    this.provideHomeInteractorProvider =
        ZhouBianYouhuiActivityModule_ProvideHomeInteractorFactory.create(
            builder.zhouBianYouhuiActivityModule, getServiceProvider);
    // Takes the presenter provider first and the interactor provider second, the order the members
    // injector's create() expects.
    this.zhouBianYouhuiActivityMembersInjector =
        ZhouBianYouhuiActivity_MembersInjector.create(
            provideZhouBianYouhuiActivityPresenterProvider, provideHomeInteractorProvider);
  }

  @Override
  public ZhouBianYouhuiActivity inject(ZhouBianYouhuiActivity zhouBianYouhuiActivity) {
    zhouBianYouhuiActivityMembersInjector.injectMembers(zhouBianYouhuiActivity);
    return zhouBianYouhuiActivity;
  }

  @Override
  public ZhouBianYouhuiActivityPresenter presenter() {
    return provideZhouBianYouhuiActivityPresenterProvider.get();
  }

  @Override
  public HomeInteractor getHomeInteractor() {
    // Reads the uncached provider, so two calls may return two different interactors.
    return provideHomeInteractorProvider.get();
  }

  public static final class Builder {
    private ZhouBianYouhuiActivityModule zhouBianYouhuiActivityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so the module is the one named when both are
     * missing.
     */
    public ZhouBianYouhuiActivityComponent build() {
      if (zhouBianYouhuiActivityModule == null) {
        throw new IllegalStateException(
            ZhouBianYouhuiActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhouBianYouhuiActivityComponent(this);
    }

    public Builder zhouBianYouhuiActivityModule(ZhouBianYouhuiActivityModule zhouBianYouhuiActivityModule) {
      // A null argument throws NullPointerException right here, so the checks in build() only
      // catch a setter that was never called.
      this.zhouBianYouhuiActivityModule = Preconditions.checkNotNull(zhouBianYouhuiActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
