/*
 * Builds the presenter and interactor for the unlock-service registration screen from a module and
 * the app-wide AppComponent. After builder() and both setters, build() checks the inputs and
 * initialize chains the module's activity into a memoized presenter, and the AppComponent's
 * ApiService into an interactor. Unlike the other screen components, inject sets no members, so
 * callers reach the presenter and interactor only through presenter() and
 * getShopRegisterInteractor().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.KaisuoRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.KaisuoRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.KaisuoRegisterActivityModule_ProvideKaisuoRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.KaisuoRegisterActivityModule_ProvideKaisuoRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.KaisuoRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.KaisuoRegisterActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerKaisuoRegisterActivityComponent implements KaisuoRegisterActivityComponent {
  /**
   * DoubleCheck makes the module factory run once; every later get() returns that same activity.
   */
  private Provider<KaisuoRegisterActivity> provideKaisuoRegisterProvider;

  private Provider<KaisuoRegisterActivityPresenter> provideKaisuoRegisterPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  private DaggerKaisuoRegisterActivityComponent(Builder builder) {
    // Checked only with assertions enabled; build() always supplies a validated builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Set before the presenter provider, whose factory takes this provider as an input.
    this.provideKaisuoRegisterProvider =
        DoubleCheck.provider(
            KaisuoRegisterActivityModule_ProvideKaisuoRegisterFactory.create(
                builder.kaisuoRegisterActivityModule));

    // Memoized, so presenter() returns the same instance on every call for this component.
    this.provideKaisuoRegisterPresenterProvider =
        DoubleCheck.provider(
            KaisuoRegisterActivityModule_ProvideKaisuoRegisterPresenterFactory.create(
                builder.kaisuoRegisterActivityModule,
                provideKaisuoRegisterProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Takes the AppComponent stored in the builder at the moment initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Each call asks the AppComponent again; a null service throws NullPointerException
            // with this message.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not cached, so each getShopRegisterInteractor() call goes back to the module factory.
    this.provideLoginInteractorProvider =
        KaisuoRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.kaisuoRegisterActivityModule, getServiceProvider);
  }

  @Override
  public KaisuoRegisterActivity inject(KaisuoRegisterActivity kaisuoRegisterActivity) {
    // The no-op injector leaves every field of the activity untouched and returns it unchanged.
    MembersInjectors.<KaisuoRegisterActivity>noOp().injectMembers(kaisuoRegisterActivity);
    return kaisuoRegisterActivity;
  }

  @Override
  public KaisuoRegisterActivityPresenter presenter() {
    return provideKaisuoRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private KaisuoRegisterActivityModule kaisuoRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public KaisuoRegisterActivityComponent build() {
      // Both inputs must be present; otherwise IllegalStateException names the missing type and no
      // component is created.
      if (kaisuoRegisterActivityModule == null) {
        throw new IllegalStateException(
            KaisuoRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKaisuoRegisterActivityComponent(this);
    }

    public Builder kaisuoRegisterActivityModule(KaisuoRegisterActivityModule kaisuoRegisterActivityModule) {
      // Rejects null right away; calling again overwrites the stored module.
      this.kaisuoRegisterActivityModule = Preconditions.checkNotNull(kaisuoRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection; the last AppComponent set is the one build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
