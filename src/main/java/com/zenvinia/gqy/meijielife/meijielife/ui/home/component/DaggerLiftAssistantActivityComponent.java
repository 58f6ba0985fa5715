/*
 * Assembles the lift assistant screen's objects from a LiftAssistantActivityModule and an
 * AppComponent. The builder insists on both, initialize chains them into providers, and inject,
 * presenter and getHomeInteractor read from those providers. The activity and its presenter are
 * memoized per component, so repeated calls share one presenter. The HomeInteractor is requested
 * from the module on every get, fed with the ApiService taken from the AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LiftAssistantActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.LiftAssistantActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.LiftAssistantActivityModule_ProvideHomeInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.LiftAssistantActivityModule_ProvideLiftAssistantActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.LiftAssistantActivityModule_ProvideLiftAssistantActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.LiftAssistantActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLiftAssistantActivityComponent implements LiftAssistantActivityComponent {
  private Provider<LiftAssistantActivity> provideLiftAssistantActivityProvider;

  private Provider<LiftAssistantActivityPresenter> provideLiftAssistantActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<HomeInteractor> provideHomeInteractorProvider;

  private MembersInjector<LiftAssistantActivity> liftAssistantActivityMembersInjector;

  private DaggerLiftAssistantActivityComponent(Builder builder) {
    // The assert runs only when assertions are enabled. The constructor is private and reached
    // only from build, which has already checked the builder's inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures providers assigned earlier, so the activity provider precedes the
   * presenter provider. The members injector is last because it needs both the presenter and
   * interactor providers.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the module method run at most once and returns that first result
    // on every later get.
    this.provideLiftAssistantActivityProvider =
        DoubleCheck.provider(
            LiftAssistantActivityModule_ProvideLiftAssistantActivityFactory.create(
                builder.liftAssistantActivityModule));

    this.provideLiftAssistantActivityPresenterProvider =
        DoubleCheck.provider(
            LiftAssistantActivityModule_ProvideLiftAssistantActivityPresenterFactory.create(
                builder.liftAssistantActivityModule, provideLiftAssistantActivityProvider));

    // Calls appComponent.getService afresh on every get. A null result becomes a
    // NullPointerException carrying this message rather than reaching the interactor.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is not memoized, so each inject and each getHomeInteractor call asks the
    // module for an interactor again.
    this.provideHomeInteractorProvider =
        LiftAssistantActivityModule_ProvideHomeInteractorFactory.create(
            builder.liftAssistantActivityModule, getServiceProvider);

    this.liftAssistantActivityMembersInjector =
        LiftAssistantActivity_MembersInjector.create(
            provideLiftAssistantActivityPresenterProvider, provideHomeInteractorProvider);
  }

  /**
   * Sets the activity's injected presenter and interactor from the providers, then returns the
   * same instance for chaining.
   */
  @Override
  public LiftAssistantActivity inject(LiftAssistantActivity liftAssistantActivity) {
    liftAssistantActivityMembersInjector.injectMembers(liftAssistantActivity);
    return liftAssistantActivity;
  }

  /**
   * Returns the memoized presenter, the same object on every call.
   */
  @Override
  public LiftAssistantActivityPresenter presenter() {
    return provideLiftAssistantActivityPresenterProvider.get();
  }

  @Override
  public HomeInteractor getHomeInteractor() {
    return provideHomeInteractorProvider.get();
  }

  public static final class Builder {
    private LiftAssistantActivityModule liftAssistantActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. If liftAssistantActivityModule was never called, this throws
     * IllegalStateException naming LiftAssistantActivityModule before any provider is built.
     */
    public LiftAssistantActivityComponent build() {
      if (liftAssistantActivityModule == null) {
        throw new IllegalStateException(
            LiftAssistantActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiftAssistantActivityComponent(this);
    }

    public Builder liftAssistantActivityModule(
        LiftAssistantActivityModule liftAssistantActivityModule) {
      // A null argument fails here with a NullPointerException, not later in build.
      this.liftAssistantActivityModule = Preconditions.checkNotNull(liftAssistantActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
