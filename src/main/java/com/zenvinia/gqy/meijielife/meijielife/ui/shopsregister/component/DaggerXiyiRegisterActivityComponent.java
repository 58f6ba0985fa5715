/*
 * Builds the object graph for XiyiRegisterActivity from a XiyiRegisterActivityModule and an
 * AppComponent. The Builder checks that both are set, and the constructor then runs initialize,
 * which wires providers in dependency order. The module's activity feeds the presenter, and the
 * AppComponent's ApiService feeds the ShopRegisterInteractor. The activity and presenter providers
 * cache their first result, so presenter() returns one instance per component.
 * getShopRegisterInteractor() goes back to the module factory on every call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XiyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.XiyiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.XiyiRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.XiyiRegisterActivityModule_ProvideXiyiRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.XiyiRegisterActivityModule_ProvideXiyiRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.XiyiRegisterActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerXiyiRegisterActivityComponent implements XiyiRegisterActivityComponent {
  /**
   * Cached wrapper around the module's activity provision; the presenter provider receives this
   * wrapper, so both see the same activity object.
   */
  private Provider<XiyiRegisterActivity> provideXiyiRegisterProvider;

  private Provider<XiyiRegisterActivityPresenter> provideXiyiRegisterPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  private DaggerXiyiRegisterActivityComponent(Builder builder) {
    assert builder != null;
    // The assert only runs with JVM assertions enabled; the private constructor is reached only
    // from Builder.build, which passes itself.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the one that takes it as an argument, because create receives
   * the field's current value; reordering would hand a factory null.
   */
  private void initialize(final Builder builder) {

    this.provideXiyiRegisterProvider =
        DoubleCheck.provider(
            XiyiRegisterActivityModule_ProvideXiyiRegisterFactory.create(
                builder.xiyiRegisterActivityModule));

    this.provideXiyiRegisterPresenterProvider =
        DoubleCheck.provider(
            XiyiRegisterActivityModule_ProvideXiyiRegisterPresenterFactory.create(
                builder.xiyiRegisterActivityModule, provideXiyiRegisterProvider));

    // Reads builder.appComponent once, then delegates each get() to getService(); a null service
    // throws NullPointerException with the message below instead of reaching the interactor.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so no instance is cached here and each get() goes back to the
    // module factory.
    this.provideLoginInteractorProvider =
        XiyiRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.xiyiRegisterActivityModule, getServiceProvider);
  }

  @Override
  public XiyiRegisterActivity inject(XiyiRegisterActivity xiyiRegisterActivity) {
    // The no-op injector sets nothing on the activity; its presenter and interactor come from
    // presenter() and getShopRegisterInteractor() instead.
    MembersInjectors.<XiyiRegisterActivity>noOp().injectMembers(xiyiRegisterActivity);
    return xiyiRegisterActivity;
  }

  @Override
  public XiyiRegisterActivityPresenter presenter() {
    return provideXiyiRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private XiyiRegisterActivityModule xiyiRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required; a missing one fails here with
     * IllegalStateException naming its class, before any provider is wired.
     */
    public XiyiRegisterActivityComponent build() {
      if (xiyiRegisterActivityModule == null) {
        throw new IllegalStateException(
            XiyiRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerXiyiRegisterActivityComponent(this);
    }

    public Builder xiyiRegisterActivityModule(XiyiRegisterActivityModule xiyiRegisterActivityModule) {
      // checkNotNull rejects null when the value is set, so build sees null only when this setter
      // was never called.
      this.xiyiRegisterActivityModule = Preconditions.checkNotNull(xiyiRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
