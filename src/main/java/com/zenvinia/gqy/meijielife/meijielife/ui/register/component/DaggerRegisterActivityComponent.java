/*
 * Builds the registration screen's object graph: the Builder collects a RegisterActivityModule and
 * an AppComponent, build() checks that both are set, and initialize wires the providers in
 * dependency order. The activity and presenter providers are wrapped in DoubleCheck, so one
 * component instance hands out a single activity and a single presenter. The ApiService is fetched
 * from the AppComponent on each request, and the interactor provider builds a fresh
 * RegisterInteractorImpl per call. inject fills RegisterActivity's injected members from the
 * presenter and interactor providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.module.RegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.module.RegisterActivityModule_ProvideRegisterActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.module.RegisterActivityModule_ProvideRegisterActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.module.RegisterActivityModule_ProvideRegisterInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.presenter.RegisterActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterActivityComponent implements RegisterActivityComponent {
  private Provider<RegisterActivity> provideRegisterActivityProvider;

  private Provider<RegisterActivityPresenter> provideRegisterActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<RegisterInteractor> provideRegisterInteractorProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Must be assigned first, because the presenter provider below takes this provider as its
    // input.
    this.provideRegisterActivityProvider =
        DoubleCheck.provider(RegisterActivityModule_ProvideRegisterActivityFactory.create(builder.registerActivityModule));

    this.provideRegisterActivityPresenterProvider =
        DoubleCheck.provider(RegisterActivityModule_ProvideRegisterActivityPresenterFactory.create(builder.registerActivityModule, provideRegisterActivityProvider));

    // Bridges to the parent AppComponent instead of the module; a null from getService throws
    // NullPointerException with this message rather than being injected.
    this.getServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            appComponent.getService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not wrapped in DoubleCheck, so inject, getRegisterInteractor and any other caller each get a
    // separate instance.
    this.provideRegisterInteractorProvider =
        RegisterActivityModule_ProvideRegisterInteractorFactory.create(
            builder.registerActivityModule, getServiceProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            provideRegisterActivityPresenterProvider, provideRegisterInteractorProvider);
  }

  @Override
  public RegisterActivity inject(RegisterActivity registerActivity) {
    // Returns the same activity it was given, so the call can be chained.
    registerActivityMembersInjector.injectMembers(registerActivity);
    return registerActivity;
  }

  @Override
  public RegisterActivityPresenter presenter() {
    // Returns the cached presenter, the same object that inject gives the activity.
    return provideRegisterActivityPresenterProvider.get();
  }

  @Override
  public RegisterInteractor getRegisterInteractor() {
    return provideRegisterInteractorProvider.get();
  }

  public static final class Builder {
    private RegisterActivityModule registerActivityModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one throws IllegalStateException naming its class before
     * any provider is created.
     */
    public RegisterActivityComponent build() {
      if (registerActivityModule == null) {
        throw new IllegalStateException(RegisterActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterActivityComponent(this);
    }

    public Builder registerActivityModule(RegisterActivityModule registerActivityModule) {
      // Rejects null when set, so the checks in build() only catch setters that were never called.
      this.registerActivityModule = Preconditions.checkNotNull(registerActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
