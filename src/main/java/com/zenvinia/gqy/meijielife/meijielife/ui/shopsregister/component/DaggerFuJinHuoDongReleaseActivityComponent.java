/*
 * Builds the objects behind the nearby-activity release screen from a module and an app-wide
 * AppComponent, then hands them out through injection and two accessors. A caller gets a Builder
 * from builder(), sets both inputs, and calls build(), which runs initialize once. initialize
 * links the providers in order: the module's activity feeds the presenter, and the AppComponent's
 * ApiService feeds the interactor. inject fills the activity from those two providers, and
 * presenter() and getShopRegisterInteractor() read the same providers directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FuJinHuoDongReleaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FuJinHuoDongReleaseActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FuJinHuoDongReleaseActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FuJinHuoDongReleaseActivityModule_ProvideFuJinHuoDongReleaseFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FuJinHuoDongReleaseActivityModule_ProvideJiaTingBasisRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FuJinHuoDongReleaseActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FuJinHuoDongReleaseActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFuJinHuoDongReleaseActivityComponent
    implements FuJinHuoDongReleaseActivityComponent {
  /**
   * Assigned last in initialize because it needs the presenter and interactor providers to exist
   * already.
   */
  private MembersInjector<FuJinHuoDongReleaseActivity>
      fuJinHuoDongReleaseActivityMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the module factory runs on the first get() only and every later
   * get() returns that same activity object.
   */
  private Provider<FuJinHuoDongReleaseActivity> provideFuJinHuoDongReleaseProvider;

  private Provider<FuJinHuoDongReleaseActivityPresenter>
      provideJiaTingBasisRegisterPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  private DaggerFuJinHuoDongReleaseActivityComponent(Builder builder) {
    // Only checked when JVM assertions are enabled; build() always passes a builder whose two
    // inputs are set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before the presenter provider because the presenter factory receives this provider;
    // swapping the two statements would pass null into it.
    this.provideFuJinHuoDongReleaseProvider =
        DoubleCheck.provider(
            FuJinHuoDongReleaseActivityModule_ProvideFuJinHuoDongReleaseFactory.create(
                builder.fuJinHuoDongReleaseActivityModule));

    this.provideJiaTingBasisRegisterPresenterProvider =
        DoubleCheck.provider(
            FuJinHuoDongReleaseActivityModule_ProvideJiaTingBasisRegisterPresenterFactory.create(
                builder.fuJinHuoDongReleaseActivityModule,
                provideFuJinHuoDongReleaseProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Reads the builder's AppComponent when initialize runs, so later changes to the builder
          // do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Runs on every get() without caching; a null service throws NullPointerException with
            // this message before it can reach the interactor.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not memoized, so each get() goes back to the module factory and the service provider instead
    // of reusing an earlier result.
    this.provideLoginInteractorProvider =
        FuJinHuoDongReleaseActivityModule_ProvideLoginInteractorFactory.create(
            builder.fuJinHuoDongReleaseActivityModule, getServiceProvider);

    this.fuJinHuoDongReleaseActivityMembersInjector =
        FuJinHuoDongReleaseActivity_MembersInjector.create(
            provideJiaTingBasisRegisterPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public FuJinHuoDongReleaseActivity inject(FuJinHuoDongReleaseActivity fuJinHuoDongReleaseActivity) {
    // Fills the activity's injected members from the presenter and interactor providers, then
    // returns the same instance.
    fuJinHuoDongReleaseActivityMembersInjector.injectMembers(fuJinHuoDongReleaseActivity);
    return fuJinHuoDongReleaseActivity;
  }

  @Override
  public FuJinHuoDongReleaseActivityPresenter presenter() {
    // The provider is memoized, so repeated calls on one component return one presenter instance.
    return provideJiaTingBasisRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private FuJinHuoDongReleaseActivityModule fuJinHuoDongReleaseActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public FuJinHuoDongReleaseActivityComponent build() {
      // Both checks run before construction, so a missing input fails here with that type's name
      // instead of later inside a provider.
      if (fuJinHuoDongReleaseActivityModule == null) {
        throw new IllegalStateException(
            FuJinHuoDongReleaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFuJinHuoDongReleaseActivityComponent(this);
    }

    public Builder fuJinHuoDongReleaseActivityModule(FuJinHuoDongReleaseActivityModule fuJinHuoDongReleaseActivityModule) {
      // Null is rejected at once; calling this again replaces the earlier module.
      this.fuJinHuoDongReleaseActivityModule = Preconditions.checkNotNull(fuJinHuoDongReleaseActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
