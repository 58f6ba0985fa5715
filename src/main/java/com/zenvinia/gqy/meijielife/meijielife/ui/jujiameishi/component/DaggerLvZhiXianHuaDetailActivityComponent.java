/*
 * Wires the dependency graph for LvZhiXianHuaDetailActivity from a
 * LvZhiXianHuaDetailActivityModule and an AppComponent. The Builder collects both, build() checks
 * that they are present, and the constructor runs initialize(), which chains factories. The
 * module's activity feeds the presenter factory, and AppComponent's ApiService feeds the
 * interactor factory. inject() hands both factories to the activity's members injector, while
 * presenter() and getHomeInteractor() call the same factories directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaDetailActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaDetailActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLvZhiXianHuaDetailActivityComponent implements LvZhiXianHuaDetailActivityComponent {
  /**
   * Yields the single activity held by the module; the presenter factory reads it on every get().
   */
  private Provider<LvZhiXianHuaDetailActivity> provideLvZhiXianHuaDetailActivityProvider;

  private Provider<LvZhiXianHuaDetailActivityPresenter> provideLvZhiXianHuaDetailActivityPresenterProvider;

  /**
   * Bridge to AppComponent.getService(), so module factories can take the ApiService as a Provider
   * rather than an instance.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<LifeAndServiceInteractor> provideHuanBaoHuiShouInteractorProvider;

  /**
   * Built last in initialize() because it needs both the presenter and interactor providers to be
   * set already.
   */
  private MembersInjector<LvZhiXianHuaDetailActivity> lvZhiXianHuaDetailActivityMembersInjector;

  private DaggerLvZhiXianHuaDetailActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Fields are set in dependency order, because each create() below takes an earlier provider.
    // Reordering them would pass a null provider, which trips the factory's assert or fails with
    // NullPointerException on the first get().
    this.provideLvZhiXianHuaDetailActivityProvider =
        LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityFactory.create(
            builder.lvZhiXianHuaDetailActivityModule);

    this.provideLvZhiXianHuaDetailActivityPresenterProvider =
        LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityPresenterFactory.create(
            builder.lvZhiXianHuaDetailActivityModule,
            provideLvZhiXianHuaDetailActivityProvider);

    // Calls AppComponent on each get() instead of caching the result, so the ApiService returned
    // is whatever getService() gives at that moment.
    this.getServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        // A null from getService() throws NullPointerException with this message here, instead of
        // reaching the interactor.
        return Preconditions.checkNotNull(
            appComponent.getService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideHuanBaoHuiShouInteractorProvider =
        LvZhiXianHuaDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory.create(
            builder.lvZhiXianHuaDetailActivityModule, getServiceProvider);

    this.lvZhiXianHuaDetailActivityMembersInjector =
        LvZhiXianHuaDetailActivity_MembersInjector.create(
            provideLvZhiXianHuaDetailActivityPresenterProvider,
            provideHuanBaoHuiShouInteractorProvider);
  }

  @Override
  public LvZhiXianHuaDetailActivity inject(LvZhiXianHuaDetailActivity activity) {
    lvZhiXianHuaDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LvZhiXianHuaDetailActivityPresenter presenter() {
    // The presenter factory is not wrapped in any cache, so each call builds a new presenter
    // around the module's activity.
    return provideLvZhiXianHuaDetailActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    // Likewise returns a new LifeAndServiceInteractorImpl wrapping the current ApiService on every
    // call.
    return provideHuanBaoHuiShouInteractorProvider.get();
  }

  public static final class Builder {
    private LvZhiXianHuaDetailActivityModule lvZhiXianHuaDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called. A missing module or AppComponent fails here with
     * IllegalStateException naming the missing type, before any provider is built.
     */
    public LvZhiXianHuaDetailActivityComponent build() {
      if (lvZhiXianHuaDetailActivityModule == null) {
        throw new IllegalStateException(
            LvZhiXianHuaDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLvZhiXianHuaDetailActivityComponent(this);
    }

    public Builder lvZhiXianHuaDetailActivityModule(
        LvZhiXianHuaDetailActivityModule lvZhiXianHuaDetailActivityModule) {
      // Null is rejected at once with NullPointerException, so build() sees null only when this
      // setter was never called.
      this.lvZhiXianHuaDetailActivityModule =
          Preconditions.checkNotNull(lvZhiXianHuaDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
