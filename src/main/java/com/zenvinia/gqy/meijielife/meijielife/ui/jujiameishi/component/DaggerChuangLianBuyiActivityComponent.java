/*
 * Implements the component's object graph. Builder collects the module and AppComponent, and build
 * checks that both are present. The constructor then wires the providers in dependency order.
 * inject, presenter and getHomeInteractor all draw from those providers. None of them is wrapped
 * in a caching provider, so each presenter() or getHomeInteractor() call runs the module's provide
 * method again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuyiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuyiActivityModule_ProvideHuanBaoHuiShouInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuyiActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChuangLianBuyiActivityComponent implements ChuangLianBuyiActivityComponent {
  private MembersInjector<ChuangLianBuyiActivity> chuangLianBuyiActivityMembersInjector;

  private Provider<ChuangLianBuyiActivity> provideChuangLianBuyiActivityProvider;

  private Provider<ChuangLianBuyiActivityPresenter> provideChuangLianBuyiActivityPresenterProvider;

  private Provider<LifeAndServiceInteractor> provideHuanBaoHuiShouInteractorProvider;

  private Provider<ApiService> getServiceProvider;

  private DaggerChuangLianBuyiActivityComponent(Builder builder) {
    // This assert only takes effect when assertions are enabled; build has already rejected
    // missing inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters here. The presenter factory takes the activity provider, the interactor
    // factory takes the service provider, and the members injector takes both. A provider that has
    // not been assigned yet would be passed as null.
    this.provideChuangLianBuyiActivityProvider =
        ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityFactory.create(
            builder.chuangLianBuyiActivityModule);

    this.provideChuangLianBuyiActivityPresenterProvider =
        ChuangLianBuyiActivityModule_ProvideChuangLianBuyiActivityPresenterFactory.create(
            builder.chuangLianBuyiActivityModule, provideChuangLianBuyiActivityProvider);

    // Adapts the parent component's getService method into a Provider. The parent is asked on
    // every get, and a null result is turned into an exception carrying the message below.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideHuanBaoHuiShouInteractorProvider =
        ChuangLianBuyiActivityModule_ProvideHuanBaoHuiShouInteractorFactory.create(
            builder.chuangLianBuyiActivityModule, getServiceProvider);

    // The injector receives providers, not instances, so the presenter and interactor are created
    // at injection time.
    this.chuangLianBuyiActivityMembersInjector =
        ChuangLianBuyiActivity_MembersInjector.create(
            provideChuangLianBuyiActivityPresenterProvider,
            provideHuanBaoHuiShouInteractorProvider);
  }

  @Override
  public ChuangLianBuyiActivity inject(ChuangLianBuyiActivity activity) {
    // Fills the activity's injectable fields from the presenter and interactor providers. The
    // activity is expected to call this before it uses those fields.
    chuangLianBuyiActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ChuangLianBuyiActivityPresenter presenter() {
    // Builds a presenter through the module factory each time it is called.
    return provideChuangLianBuyiActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideHuanBaoHuiShouInteractorProvider.get();
  }

  public static final class Builder {
    private ChuangLianBuyiActivityModule chuangLianBuyiActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with the missing type's name when either input was never supplied.
     */
    public ChuangLianBuyiActivityComponent build() {
      if (chuangLianBuyiActivityModule == null) {
        throw new IllegalStateException(
            ChuangLianBuyiActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChuangLianBuyiActivityComponent(this);
    }

    public Builder chuangLianBuyiActivityModule(
        ChuangLianBuyiActivityModule chuangLianBuyiActivityModule) {
      // A null argument is rejected here, at the moment it is set, rather than later in build.
      this.chuangLianBuyiActivityModule = Preconditions.checkNotNull(chuangLianBuyiActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
