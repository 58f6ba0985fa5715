/*
 * Implements FangWuWeiXiuRegisterActivityComponent, wiring a presenter, an ApiService source and a
 * ShopRegisterInteractor for FangWuWeiXiuRegisterActivity. The Builder requires a
 * FangWuWeiXiuRegisterActivityModule and an AppComponent, and build rejects a missing one.
 * initialize then creates the providers so that each exists before the ones that consume it. The
 * activity and presenter providers are wrapped in DoubleCheck and so yield one instance per
 * component, while inject uses a MembersInjector over the presenter and interactor providers to
 * set the activity's fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FangWuWeiXiuRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FangWuWeiXiuRegisterActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FangWuWeiXiuRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FangWuWeiXiuRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FangWuWeiXiuRegisterActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFangWuWeiXiuRegisterActivityComponent implements FangWuWeiXiuRegisterActivityComponent {
  /**
   * Each get asks AppComponent afresh; nothing is cached at this level.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<FangWuWeiXiuRegisterActivityPresenter> provideFangWuWeiXiuRegisterPresenterProvider;

  /**
   * Assigned at the end of initialize because both of its input providers must be built first; it
   * is used only by inject.
   */
  private MembersInjector<FangWuWeiXiuRegisterActivity> fangWuWeiXiuRegisterActivityMembersInjector;

  private Provider<FangWuWeiXiuRegisterActivity> provideFangWuWeiXiuRegisterProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  private DaggerFangWuWeiXiuRegisterActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built first because the presenter factory below takes this provider, and DoubleCheck makes
    // the module's activity method run at most once.
    this.provideFangWuWeiXiuRegisterProvider =
        DoubleCheck.provider(
            FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterFactory.create(
                builder.fangWuWeiXiuRegisterActivityModule));

    // DoubleCheck here means presenter() and the value injected into the activity are the same
    // object for this component.
    this.provideFangWuWeiXiuRegisterPresenterProvider =
        DoubleCheck.provider(
            FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterPresenterFactory.create(
                builder.fangWuWeiXiuRegisterActivityModule, provideFangWuWeiXiuRegisterProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Copied from the builder when initialize runs, so later changes to the builder do not
          // reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null from getService() raises a NullPointerException with this message instead of
            // handing null to the interactor factory.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on getServiceProvider, which is why it comes after it; without DoubleCheck, each
    // getShopRegisterInteractor call is resolved anew through the factory.
    this.provideLoginInteractorProvider =
        FangWuWeiXiuRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.fangWuWeiXiuRegisterActivityModule, getServiceProvider);

    this.fangWuWeiXiuRegisterActivityMembersInjector =
        FangWuWeiXiuRegisterActivity_MembersInjector.create(
            provideFangWuWeiXiuRegisterPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public FangWuWeiXiuRegisterActivity inject(
      FangWuWeiXiuRegisterActivity fangWuWeiXiuRegisterActivity) {
    // Fills the activity's injected members from the presenter and interactor providers, then
    // returns the same activity object.
    fangWuWeiXiuRegisterActivityMembersInjector.injectMembers(fangWuWeiXiuRegisterActivity);
    return fangWuWeiXiuRegisterActivity;
  }

  @Override
  public FangWuWeiXiuRegisterActivityPresenter presenter() {
    return provideFangWuWeiXiuRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private FangWuWeiXiuRegisterActivityModule fangWuWeiXiuRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling only appComponent(...) and then build() throws an IllegalStateException
     * naming FangWuWeiXiuRegisterActivityModule, and the AppComponent check is never reached.
     */
    public FangWuWeiXiuRegisterActivityComponent build() {
      if (fangWuWeiXiuRegisterActivityModule == null) {
        throw new IllegalStateException(
            FangWuWeiXiuRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFangWuWeiXiuRegisterActivityComponent(this);
    }

    public Builder fangWuWeiXiuRegisterActivityModule(FangWuWeiXiuRegisterActivityModule fangWuWeiXiuRegisterActivityModule) {
      // Null is rejected here with a NullPointerException, so build's own null check only catches
      // a setter that was never called.
      this.fangWuWeiXiuRegisterActivityModule =
          Preconditions.checkNotNull(fangWuWeiXiuRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
