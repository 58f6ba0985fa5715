/*
 * Wires HasBeenCompleteActivity to its presenter and interactor. initialize links providers in
 * dependency order: activity, presenter, API service, interactor, and last a members injector that
 * holds the presenter and interactor providers. inject fills the activity through that injector,
 * and presenter() and getShopOrderInteractor() read the same providers. As a result, the presenter
 * is shared within one component while each interactor request goes back to the module.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.HasBeenCompleteActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.HasBeenCompleteActivityModule_ProvideHasBeenCompleteInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.HasBeenCompleteActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHasBeenCompleteActivityComponent implements HasBeenCompleteActivityComponent {
  private Provider<HasBeenCompleteActivity> provideHasBeenCompleteActivityProvider;

  private Provider<HasBeenCompleteActivityPresenter> provideHasBeenCompleteActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<HasBeenCompleteInteractor> provideHasBeenCompleteInteractorProvider;

  private MembersInjector<HasBeenCompleteActivity> hasBeenCompleteActivityMembersInjector;

  private DaggerHasBeenCompleteActivityComponent(Builder builder) {
    // Evaluated only with assertions enabled. build() always passes itself, so builder is never
    // null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached by DoubleCheck. It is assigned first because the presenter factory in the next
    // statement is created with this provider.
    this.provideHasBeenCompleteActivityProvider =
        DoubleCheck.provider(
            HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityFactory.create(
                builder.hasBeenCompleteActivityModule));

    // Cached too: the first get() runs the module factory, and every later get() returns that
    // presenter, whether it comes from presenter() or from the injector.
    this.provideHasBeenCompleteActivityPresenterProvider =
        DoubleCheck.provider(
            HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityPresenterFactory.create(
                builder.hasBeenCompleteActivityModule, provideHasBeenCompleteActivityProvider));

    // Each get() calls appComponent.getService() again with no caching. A null service becomes a
    // NullPointerException carrying the message below.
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

    // Left uncached, so two getShopOrderInteractor() calls reach the module factory twice. It must
    // follow getServiceProvider, which it receives.
    this.provideHasBeenCompleteInteractorProvider =
        HasBeenCompleteActivityModule_ProvideHasBeenCompleteInteractorFactory.create(
            builder.hasBeenCompleteActivityModule, getServiceProvider);

    // Has to be the last step: it captures the presenter and interactor providers, and those
    // fields would still be null if this ran earlier.
    this.hasBeenCompleteActivityMembersInjector =
        HasBeenCompleteActivity_MembersInjector.create(
            provideHasBeenCompleteActivityPresenterProvider,
            provideHasBeenCompleteInteractorProvider);
  }

  @Override
  public HasBeenCompleteActivity inject(HasBeenCompleteActivity hasBeenCompleteActivity) {
    // Fields are filled from the providers captured in initialize, and the same activity object is
    // returned to the caller.
    hasBeenCompleteActivityMembersInjector.injectMembers(hasBeenCompleteActivity);
    return hasBeenCompleteActivity;
  }

  @Override
  public HasBeenCompleteActivityPresenter presenter() {
    return provideHasBeenCompleteActivityPresenterProvider.get();
  }

  /**
   * Despite its name, returns a HasBeenCompleteInteractor, taken from the same uncached provider
   * the injector uses.
   */
  @Override
  public HasBeenCompleteInteractor getShopOrderInteractor() {
    return provideHasBeenCompleteInteractorProvider.get();
  }

  public static final class Builder {
    private HasBeenCompleteActivityModule hasBeenCompleteActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public HasBeenCompleteActivityComponent build() {
      // The module is checked before the app component, so if both are missing the exception names
      // the module.
      if (hasBeenCompleteActivityModule == null) {
        throw new IllegalStateException(
            HasBeenCompleteActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHasBeenCompleteActivityComponent(this);
    }

    public Builder hasBeenCompleteActivityModule(
        HasBeenCompleteActivityModule hasBeenCompleteActivityModule) {
      // checkNotNull rejects null immediately. Repeated calls keep only the last module passed.
      this.hasBeenCompleteActivityModule =
          Preconditions.checkNotNull(hasBeenCompleteActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
