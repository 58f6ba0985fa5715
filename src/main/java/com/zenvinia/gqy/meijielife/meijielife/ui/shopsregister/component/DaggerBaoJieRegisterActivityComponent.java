/*
 * Implements BaoJieRegisterActivityComponent by wiring providers once in initialize and then
 * serving the presenter and interactor from them. A Builder collects the module and the
 * AppComponent, and build checks both before calling the private constructor, which runs
 * initialize. Some providers are inputs to others, so their creation order matters. The activity
 * and presenter providers are wrapped in DoubleCheck, giving one presenter per component instance,
 * while the interactor is not cached by the component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.BaoJieRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.BaoJieRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.BaoJieRegisterActivityModule_ProvideBaoJieRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.BaoJieRegisterActivityModule_ProvideBaoJieRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.BaoJieRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.BaoJieRegisterActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaoJieRegisterActivityComponent implements BaoJieRegisterActivityComponent {
  /**
   * Reads ApiService from AppComponent on every get, so it is not cached here.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<BaoJieRegisterActivity> provideBaoJieRegisterProvider;

  private Provider<BaoJieRegisterActivityPresenter> provideBaoJieRegisterPresenterProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  private DaggerBaoJieRegisterActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because the presenter provider below takes it as an input; DoubleCheck makes
    // the module's method run at most once per component.
    this.provideBaoJieRegisterProvider =
        DoubleCheck.provider(
            BaoJieRegisterActivityModule_ProvideBaoJieRegisterFactory.create(
                builder.baoJieRegisterActivityModule));

    this.provideBaoJieRegisterPresenterProvider =
        DoubleCheck.provider(
            BaoJieRegisterActivityModule_ProvideBaoJieRegisterPresenterFactory.create(
                builder.baoJieRegisterActivityModule, provideBaoJieRegisterProvider));

    // Captures appComponent from the builder; checkNotNull turns a null getService() result into a
    // NullPointerException with the message shown.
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

    // Needs getServiceProvider, so it must come after it; without DoubleCheck, each
    // getShopRegisterInteractor call goes back to the factory.
    this.provideLoginInteractorProvider =
        BaoJieRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.baoJieRegisterActivityModule, getServiceProvider);
  }

  @Override
  public BaoJieRegisterActivity inject(BaoJieRegisterActivity baoJieRegisterActivity) {
    // The injector used here does nothing, so this call sets no fields on the activity and simply
    // returns the same instance.
    MembersInjectors.<BaoJieRegisterActivity>noOp().injectMembers(baoJieRegisterActivity);
    return baoJieRegisterActivity;
  }

  @Override
  public BaoJieRegisterActivityPresenter presenter() {
    return provideBaoJieRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private BaoJieRegisterActivityModule baoJieRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one fails here with an IllegalStateException that
     * names its class.
     */
    public BaoJieRegisterActivityComponent build() {
      if (baoJieRegisterActivityModule == null) {
        throw new IllegalStateException(
            BaoJieRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaoJieRegisterActivityComponent(this);
    }

    public Builder baoJieRegisterActivityModule(BaoJieRegisterActivityModule baoJieRegisterActivityModule) {
      // checkNotNull rejects null at once with a NullPointerException, so the null check in build
      // only catches a setter that was never called.
      this.baoJieRegisterActivityModule = Preconditions.checkNotNull(baoJieRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
