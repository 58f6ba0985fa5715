/*
 * Generated Dagger implementation of BaomuActivityComponent for JiaZhengBaomuActivity. The Builder
 * gathers BaomuActivityModule and AppComponent, and initialize turns module methods into
 * providers. It feeds the activity provider into the presenter factory and the ApiService adapter
 * into the interactor factory. inject passes the presenter and interactor providers to the members
 * injector. Callers chain builder(), both setters, build() and inject(activity).
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaomuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaomuActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaomuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaomuActivityModule_ProvideBaomuActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaomuActivityModule_ProvideBaomuActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaomuActivityModule_ProvideBaomuInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaomuActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider fields are assigned once in initialize and never reassigned, so every presenter(),
 * getHomeInteractor() and inject call reads the same wiring.
 */
public final class DaggerBaomuActivityComponent implements BaomuActivityComponent {
  private MembersInjector<JiaZhengBaomuActivity> jiaZhengBaomuActivityMembersInjector;

  private Provider<JiaZhengBaomuActivity> provideBaomuActivityProvider;

  private Provider<BaomuActivityPresenter> provideBaomuActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<LifeAndServiceInteractor> provideBaomuInteractorProvider;

  private DaggerBaomuActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs in dependency order: provideBaomuActivityProvider before the presenter factory that takes
   * it, and getServiceProvider before the interactor factory. Swapping either pair would hand a
   * null provider to create.
   */
  private void initialize(final Builder builder) {

    this.provideBaomuActivityProvider =
        BaomuActivityModule_ProvideBaomuActivityFactory.create(builder.baomuActivityModule);

    this.provideBaomuActivityPresenterProvider =
        BaomuActivityModule_ProvideBaomuActivityPresenterFactory.create(
            builder.baomuActivityModule, provideBaomuActivityProvider);

    // Wraps the AppComponent instead of calling getService() now, so the ApiService is fetched
    // each time a provider asks for one.
    this.getServiceProvider =
        new com_zenvinia_gqy_meijielife_meijielife_base_AppComponent_getService(
            builder.appComponent);

    this.provideBaomuInteractorProvider =
        BaomuActivityModule_ProvideBaomuInteractorFactory.create(
            builder.baomuActivityModule, getServiceProvider);

    this.jiaZhengBaomuActivityMembersInjector =
        JiaZhengBaomuActivity_MembersInjector.create(
            provideBaomuActivityPresenterProvider, provideBaomuInteractorProvider);
  }

  /**
   * injectMembers sets the activity's injected fields from the presenter and interactor providers;
   * the same instance is returned.
   */
  @Override
  public JiaZhengBaomuActivity inject(JiaZhengBaomuActivity baomuActivity) {
    jiaZhengBaomuActivityMembersInjector.injectMembers(baomuActivity);
    return baomuActivity;
  }

  @Override
  public BaomuActivityPresenter presenter() {
    return provideBaomuActivityPresenterProvider.get();
  }

  /**
   * Nothing in this class caches a result; each call delegates to the interactor factory's get().
   */
  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideBaomuInteractorProvider.get();
  }

  public static final class Builder {
    private BaomuActivityModule baomuActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if either input was never set. The setters already
     * reject null through Preconditions.checkNotNull, so only an omitted call reaches these
     * checks.
     */
    public BaomuActivityComponent build() {
      if (baomuActivityModule == null) {
        throw new IllegalStateException(
            BaomuActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaomuActivityComponent(this);
    }

    public Builder baomuActivityModule(BaomuActivityModule baomuActivityModule) {
      this.baomuActivityModule = Preconditions.checkNotNull(baomuActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges the AppComponent dependency to a Factory<ApiService> that module factories can use.
   */
  private static class com_zenvinia_gqy_meijielife_meijielife_base_AppComponent_getService
      implements Factory<ApiService> {
    private final AppComponent appComponent;

    com_zenvinia_gqy_meijielife_meijielife_base_AppComponent_getService(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from getService() becomes a NullPointerException with this message, because the
      // component method is not @Nullable.
      return Preconditions.checkNotNull(
          appComponent.getService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
