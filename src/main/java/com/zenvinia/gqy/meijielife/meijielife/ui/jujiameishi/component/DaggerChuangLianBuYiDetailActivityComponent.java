/*
 * Wires the detail-screen component: initialize builds a chain of providers from the module and
 * the parent AppComponent, and the public methods only delegate to them. The module's activity
 * flows into the presenter factory, and AppComponent.getService flows into the interactor factory.
 * Both chains meet in the members injector used by inject. The Builder must receive both the
 * module and the AppComponent before build, which then runs initialize exactly once from the
 * constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuYiDetailActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuYiDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuYiDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuYiDetailActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the detail screen. Nothing here is scoped, so every presenter() or
 * getHomeInteractor() call and every inject builds a fresh object; the activity itself comes from
 * the module it was built with.
 */
public final class DaggerChuangLianBuYiDetailActivityComponent implements ChuangLianBuYiDetailActivityComponent {
  /**
   * Returns the activity stored in the module and feeds the presenter provider.
   */
  private Provider<ChuangLianBuYiDetailActivity> provideChuangLianBuYiDetailActivityProvider;

  /**
   * Builds a presenter on each get() from the activity provider.
   */
  private Provider<ChuangLianBuYiDetailActivityPresenter> provideChuangLianBuYiDetailActivityPresenterProvider;

  /**
   * Reads ApiService from the parent component on each get(); defined as an anonymous Factory in
   * initialize.
   */
  private Provider<ApiService> getServiceProvider;

  /**
   * Builds an interactor on each get() from getServiceProvider, via
   * ChuangLianBuYiDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory.
   */
  private Provider<LifeAndServiceInteractor> provideHuanBaoHuiShouInteractorProvider;

  /**
   * Sets the activity's presenter and interactor fields; used only by inject.
   */
  private MembersInjector<ChuangLianBuYiDetailActivity> chuangLianBuYiDetailActivityMembersInjector;

  /**
   * Private, so construction goes through Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerChuangLianBuYiDetailActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point; both setters on the returned Builder must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. It only creates and stores providers, so no module or
   * AppComponent method is called until some get() runs.
   */
  private void initialize(final Builder builder) {

    // Wiring order matters: each provider must exist before the one that takes it as an argument,
    // so the activity provider comes before the presenter provider.
    this.provideChuangLianBuYiDetailActivityProvider =
        ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityFactory.create(
            builder.chuangLianBuYiDetailActivityModule);

    this.provideChuangLianBuYiDetailActivityPresenterProvider =
        ChuangLianBuYiDetailActivityModule_ProvideChuangLianBuYiDetailActivityPresenterFactory.create(
            builder.chuangLianBuYiDetailActivityModule,
            provideChuangLianBuYiDetailActivityProvider);

    // ApiService comes from the parent AppComponent on each get(); a null from the parent fails
    // here rather than reaching the interactor.
    this.getServiceProvider = new Factory<ApiService>() {
      // Captured when initialize runs, so later changes to the builder do not affect this
      // provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            appComponent.getService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Created after getServiceProvider, because it receives that provider as its ApiService
    // source.
    this.provideHuanBaoHuiShouInteractorProvider =
        ChuangLianBuYiDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory.create(
            builder.chuangLianBuYiDetailActivityModule, getServiceProvider);

    // The injector takes both the presenter and the interactor providers, so each inject call
    // creates a new presenter and a new interactor.
    this.chuangLianBuYiDetailActivityMembersInjector =
        ChuangLianBuYiDetailActivity_MembersInjector.create(
            provideChuangLianBuYiDetailActivityPresenterProvider,
            provideHuanBaoHuiShouInteractorProvider);
  }

  @Override
  public ChuangLianBuYiDetailActivity inject(ChuangLianBuYiDetailActivity activity) {
    // Returns the same instance it was given, with its members filled in.
    chuangLianBuYiDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Delegates to the presenter provider, which calls the module method on every call; the
   * component keeps no copy.
   */
  @Override
  public ChuangLianBuYiDetailActivityPresenter presenter() {
    return provideChuangLianBuYiDetailActivityPresenterProvider.get();
  }

  /**
   * Delegates to the interactor provider; no instance is kept by the component.
   */
  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideHuanBaoHuiShouInteractorProvider.get();
  }

  /**
   * Collects the two dependencies; each setter rejects null and returns the builder for chaining.
   */
  public static final class Builder {
    private ChuangLianBuYiDetailActivityModule chuangLianBuYiDetailActivityModule;

    private AppComponent appComponent;

    /**
     * Private: instances are obtained through the static builder() method.
     */
    private Builder() {}

    /**
     * Both the module and the AppComponent are required; a missing one fails here with
     * IllegalStateException rather than later as a null inside a provider.
     */
    public ChuangLianBuYiDetailActivityComponent build() {
      if (chuangLianBuYiDetailActivityModule == null) {
        throw new IllegalStateException(
            ChuangLianBuYiDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChuangLianBuYiDetailActivityComponent(this);
    }

    /**
     * A null argument fails at once instead of being deferred until build.
     */
    public Builder chuangLianBuYiDetailActivityModule(
        ChuangLianBuYiDetailActivityModule chuangLianBuYiDetailActivityModule) {
      // Calling this setter again replaces the earlier module.
      this.chuangLianBuYiDetailActivityModule =
          Preconditions.checkNotNull(chuangLianBuYiDetailActivityModule);
      return this;
    }

    /**
     * Required; supplies ApiService through getService.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
