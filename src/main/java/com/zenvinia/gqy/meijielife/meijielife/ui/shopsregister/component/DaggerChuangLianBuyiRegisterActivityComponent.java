/*
 * Implements ChuangLianBuyiRegisterActivityComponent. A Builder takes the module and the
 * AppComponent, build validates them, and the private constructor runs initialize to chain the
 * providers in dependency order. The activity and presenter providers are memoized with
 * DoubleCheck, the ApiService provider queries AppComponent on each call, and the interactor
 * provider is built on top of it. A MembersInjector created last from the presenter and interactor
 * providers fills the activity's fields when inject is called, so the injected field and
 * presenter() share one presenter per component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ChuangLianBuyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ChuangLianBuyiRegisterActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ChuangLianBuyiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ChuangLianBuyiRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ChuangLianBuyiRegisterActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChuangLianBuyiRegisterActivityComponent implements ChuangLianBuyiRegisterActivityComponent {
  /**
   * Not memoized: each get calls appComponent.getService() again.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<ChuangLianBuyiRegisterActivityPresenter> provideChuangLianBuyiRegisterPresenterProvider;

  /**
   * Created last in initialize because it takes the presenter and interactor providers, which must
   * already exist.
   */
  private MembersInjector<ChuangLianBuyiRegisterActivity> chuangLianBuyiRegisterActivityMembersInjector;

  private Provider<ChuangLianBuyiRegisterActivity> provideChuangLianBuyiRegisterProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  private DaggerChuangLianBuyiRegisterActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must exist before the presenter provider, which receives it; DoubleCheck limits the module
    // call to once per component instance.
    this.provideChuangLianBuyiRegisterProvider =
        DoubleCheck.provider(
            ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterFactory.create(
                builder.chuangLianBuyiRegisterActivityModule));

    // Memoized, so presenter() and the injected activity field receive the same instance for the
    // life of this component.
    this.provideChuangLianBuyiRegisterPresenterProvider =
        DoubleCheck.provider(
            ChuangLianBuyiRegisterActivityModule_ProvideChuangLianBuyiRegisterPresenterFactory
                .create(
                    builder.chuangLianBuyiRegisterActivityModule,
                    provideChuangLianBuyiRegisterProvider));

    // Wraps AppComponent.getService(); a null result is rejected with a NullPointerException
    // carrying the shown message rather than passed on.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes getServiceProvider as input, so it must follow it; it is not wrapped in DoubleCheck,
    // so this component does not cache the interactor between calls.
    this.provideLoginInteractorProvider =
        ChuangLianBuyiRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.chuangLianBuyiRegisterActivityModule, getServiceProvider);

    this.chuangLianBuyiRegisterActivityMembersInjector =
        ChuangLianBuyiRegisterActivity_MembersInjector.create(
            provideChuangLianBuyiRegisterPresenterProvider,
            provideLoginInteractorProvider);
  }

  @Override
  public ChuangLianBuyiRegisterActivity inject(ChuangLianBuyiRegisterActivity chuangLianBuyiRegisterActivity) {
    // Sets the activity's injected members from the stored providers and returns the same
    // instance, so the call can be chained right after construction.
    chuangLianBuyiRegisterActivityMembersInjector.injectMembers(chuangLianBuyiRegisterActivity);
    return chuangLianBuyiRegisterActivity;
  }

  @Override
  public ChuangLianBuyiRegisterActivityPresenter presenter() {
    return provideChuangLianBuyiRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private ChuangLianBuyiRegisterActivityModule chuangLianBuyiRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either setter was skipped; the setters already reject
     * null, so only an unset value reaches these checks.
     */
    public ChuangLianBuyiRegisterActivityComponent build() {
      if (chuangLianBuyiRegisterActivityModule == null) {
        throw new IllegalStateException(
            ChuangLianBuyiRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChuangLianBuyiRegisterActivityComponent(this);
    }

    public Builder chuangLianBuyiRegisterActivityModule(ChuangLianBuyiRegisterActivityModule chuangLianBuyiRegisterActivityModule) {
      // Calling a setter twice keeps the last value; only what is set when build runs reaches
      // initialize.
      this.chuangLianBuyiRegisterActivityModule = Preconditions.checkNotNull(chuangLianBuyiRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
