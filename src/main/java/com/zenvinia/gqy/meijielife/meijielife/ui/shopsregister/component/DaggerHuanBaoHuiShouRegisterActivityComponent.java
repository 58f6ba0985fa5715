/*
 * Builds the objects behind the recycling registration screen from a module and the app-wide
 * AppComponent, and exposes them through inject, presenter() and getShopRegisterInteractor().
 * Setup goes builder(), then both setters, then build(), which validates the inputs and calls
 * initialize once. initialize chains the module-supplied activity into a memoized presenter, and
 * the AppComponent's ApiService into an interactor. The members injector and the two accessors
 * share these providers, so presenter() and inject use the same presenter for one component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HuanBaoHuiShouRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HuanBaoHuiShouRegisterActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.HuanBaoHuiShouRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.HuanBaoHuiShouRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.HuanBaoHuiShouRegisterActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHuanBaoHuiShouRegisterActivityComponent
    implements HuanBaoHuiShouRegisterActivityComponent {
  /**
   * Created after the presenter and interactor providers, since it is handed both of them.
   */
  private MembersInjector<HuanBaoHuiShouRegisterActivity>
      huanBaoHuiShouRegisterActivityMembersInjector;

  /**
   * DoubleCheck caches the first result, so the presenter factory always sees one activity object
   * per component.
   */
  private Provider<HuanBaoHuiShouRegisterActivity> provideHuanBaoHuiShouRegisterProvider;

  private Provider<HuanBaoHuiShouRegisterActivityPresenter>
      provideHuanBaoHuiShouRegisterPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  private DaggerHuanBaoHuiShouRegisterActivityComponent(Builder builder) {
    // Skipped unless assertions are enabled; the private constructor is reached only from build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Comes first because the presenter factory below is built around this provider and would
    // otherwise receive null.
    this.provideHuanBaoHuiShouRegisterProvider =
        DoubleCheck.provider(
            HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterFactory.create(
                builder.huanBaoHuiShouRegisterActivityModule));

    // Memoized as well, so the presenter is built on the first get() and then reused.
    this.provideHuanBaoHuiShouRegisterPresenterProvider =
        DoubleCheck.provider(
            HuanBaoHuiShouRegisterActivityModule_ProvideHuanBaoHuiShouRegisterPresenterFactory.create(
                builder.huanBaoHuiShouRegisterActivityModule,
                provideHuanBaoHuiShouRegisterProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Captured from the builder when initialize runs; build() has already checked that it is
          // non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Asks the AppComponent on every call and throws NullPointerException with this
            // message if it returns null.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left uncached, so every get() calls the module factory again with the service provider.
    this.provideLoginInteractorProvider =
        HuanBaoHuiShouRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.huanBaoHuiShouRegisterActivityModule, getServiceProvider);

    this.huanBaoHuiShouRegisterActivityMembersInjector =
        HuanBaoHuiShouRegisterActivity_MembersInjector.create(
            provideHuanBaoHuiShouRegisterPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public HuanBaoHuiShouRegisterActivity inject(HuanBaoHuiShouRegisterActivity huanBaoHuiShouRegisterActivity) {
    // Sets the activity's injected members from the presenter and interactor providers, then
    // returns the same instance.
    huanBaoHuiShouRegisterActivityMembersInjector.injectMembers(huanBaoHuiShouRegisterActivity);
    return huanBaoHuiShouRegisterActivity;
  }

  @Override
  public HuanBaoHuiShouRegisterActivityPresenter presenter() {
    return provideHuanBaoHuiShouRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    // Because this provider is not memoized, each call may return a different interactor object
    // than the one inject used.
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private HuanBaoHuiShouRegisterActivityModule huanBaoHuiShouRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public HuanBaoHuiShouRegisterActivityComponent build() {
      // A component is constructed only after both checks pass; an unset input throws
      // IllegalStateException naming its type.
      if (huanBaoHuiShouRegisterActivityModule == null) {
        throw new IllegalStateException(
            HuanBaoHuiShouRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHuanBaoHuiShouRegisterActivityComponent(this);
    }

    public Builder huanBaoHuiShouRegisterActivityModule(HuanBaoHuiShouRegisterActivityModule huanBaoHuiShouRegisterActivityModule) {
      // Rejects null right away; a later call replaces the stored module.
      this.huanBaoHuiShouRegisterActivityModule = Preconditions.checkNotNull(huanBaoHuiShouRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
