/*
 * Implements the graph for the LvZhiXianHua activity component. Builder requires the activity
 * module and AppComponent. initialize links the activity, presenter, service and interactor
 * providers in dependency order and hands the presenter and interactor providers to the activity's
 * members injector. Providers are used without caching, so every presenter() or
 * getHomeInteractor() call asks the module for a new result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaActivityModule_ProvideHuanBaoHuiShouInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLvZhiXianHuaActivityComponent implements LvZhiXianHuaActivityComponent {
  private MembersInjector<LvZhiXianHuaActivity> lvZhiXianHuaActivityMembersInjector;

  private Provider<LvZhiXianHuaActivity> provideLvZhiXianHuaActivityProvider;

  private Provider<LvZhiXianHuaActivityPresenter> provideLvZhiXianHuaActivityPresenterProvider;

  private Provider<LifeAndServiceInteractor> provideHuanBaoHuiShouInteractorProvider;

  private Provider<ApiService> getServiceProvider;

  private DaggerLvZhiXianHuaActivityComponent(Builder builder) {
    // The assert runs only when assertions are enabled. The real guarantee that the module and
    // AppComponent are non-null comes from build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The activity provider must exist before the presenter factory is created, because that
    // factory takes it as an argument.
    this.provideLvZhiXianHuaActivityProvider =
        LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityFactory.create(
            builder.lvZhiXianHuaActivityModule);

    this.provideLvZhiXianHuaActivityPresenterProvider =
        LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityPresenterFactory.create(
            builder.lvZhiXianHuaActivityModule, provideLvZhiXianHuaActivityProvider);

    // Forwards to AppComponent.getService on each get, not just once. A null service raises an
    // exception with the given message.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The interactor factory depends on the service provider, so it comes after it.
    this.provideHuanBaoHuiShouInteractorProvider =
        LvZhiXianHuaActivityModule_ProvideHuanBaoHuiShouInteractorFactory.create(
            builder.lvZhiXianHuaActivityModule, getServiceProvider);

    // Created last because it needs both the presenter and interactor providers.
    this.lvZhiXianHuaActivityMembersInjector =
        LvZhiXianHuaActivity_MembersInjector.create(
            provideLvZhiXianHuaActivityPresenterProvider,
            provideHuanBaoHuiShouInteractorProvider);
  }

  @Override
  public LvZhiXianHuaActivity inject(LvZhiXianHuaActivity activity) {
    // Assigns the presenter and interactor into the activity's fields, then returns the same
    // activity.
    lvZhiXianHuaActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LvZhiXianHuaActivityPresenter presenter() {
    // Not cached, so repeated calls may yield different presenter instances, depending on the
    // module.
    return provideLvZhiXianHuaActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideHuanBaoHuiShouInteractorProvider.get();
  }

  public static final class Builder {
    private LvZhiXianHuaActivityModule lvZhiXianHuaActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one raises IllegalStateException naming its class.
     */
    public LvZhiXianHuaActivityComponent build() {
      if (lvZhiXianHuaActivityModule == null) {
        throw new IllegalStateException(
            LvZhiXianHuaActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLvZhiXianHuaActivityComponent(this);
    }

    public Builder lvZhiXianHuaActivityModule(
        LvZhiXianHuaActivityModule lvZhiXianHuaActivityModule) {
      // Null is rejected as soon as it is passed, so build only has to detect inputs that were
      // never set.
      this.lvZhiXianHuaActivityModule = Preconditions.checkNotNull(lvZhiXianHuaActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
