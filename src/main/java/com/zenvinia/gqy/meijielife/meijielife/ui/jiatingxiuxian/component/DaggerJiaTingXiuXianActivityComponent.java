/*
 * Builds the dependencies for JiaTingXiuXianActivity from a JiaTingXiuXianActivityModule and an
 * AppComponent, both of which must be handed to Builder before build(). The constructor runs
 * initialize, which chains providers in dependency order: the activity provider feeds the
 * presenter provider, and an ApiService provider backed by AppComponent feeds the interactor
 * provider. The presenter and interactor providers then feed the members injector. inject fills an
 * activity's fields from those providers, while presenter() and getHomeInteractor() return their
 * values directly; this class caches nothing, so every call asks the provider again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerJiaTingXiuXianActivityComponent implements JiaTingXiuXianActivityComponent {
  /**
   * Built last in initialize, from the presenter and interactor providers; inject relies on it
   * being non-null.
   */
  private MembersInjector<JiaTingXiuXianActivity> jiaTingXiuXianActivityMembersInjector;
  private Provider<JiaTingXiuXianActivity> provideJiaTingXiuXianActivityProvider;
  private Provider<JiaTingXiuXianActivityPresenter> provideJiaTingXiuXianActivityPresenterProvider;
  /**
   * Reads ApiService from the outer AppComponent on every get(), so the service is not fetched
   * until the interactor provider asks for it.
   */
  private Provider<ApiService> getServiceProvider;
  private Provider<LifeAndServiceInteractor> provideJiaTingXiuXianInteractorProvider;

  /**
   * Only reachable through Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerJiaTingXiuXianActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed to the next factory by field value, so moving an
   * assignment below its use would hand that factory null.
   */
  private void initialize(final Builder builder) {
    // Created first because the presenter factory below takes it as an argument.
    this.provideJiaTingXiuXianActivityProvider =
        JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityFactory.create(
            builder.jiaTingXiuXianActivityModule);

    this.provideJiaTingXiuXianActivityPresenterProvider =
        JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityPresenterFactory.create(
            builder.jiaTingXiuXianActivityModule, provideJiaTingXiuXianActivityProvider);

    // Wraps AppComponent.getService() so the service is fetched each time get() is called.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Captures the builder's AppComponent once, so later changes to the builder do not
          // affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null ApiService from AppComponent fails here with a NullPointerException carrying
            // this message, rather than reaching the interactor.
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideJiaTingXiuXianInteractorProvider =
        JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianInteractorFactory.create(
            builder.jiaTingXiuXianActivityModule, getServiceProvider);

    // Needs both providers above already assigned; it takes the presenter first and the interactor
    // second.
    this.jiaTingXiuXianActivityMembersInjector =
        JiaTingXiuXianActivity_MembersInjector.create(
            provideJiaTingXiuXianActivityPresenterProvider,
            provideJiaTingXiuXianInteractorProvider);
  }

  @Override
  public JiaTingXiuXianActivity inject(JiaTingXiuXianActivity jiaTingXiuXianActivity) {
    // Fills the activity's injected fields in place; the same instance is returned so a caller can
    // chain on it.
    jiaTingXiuXianActivityMembersInjector.injectMembers(jiaTingXiuXianActivity);
    return jiaTingXiuXianActivity;
  }

  @Override
  public JiaTingXiuXianActivityPresenter presenter() {
    // No caching happens here, so two calls each go through the presenter provider's get().
    return provideJiaTingXiuXianActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideJiaTingXiuXianInteractorProvider.get();
  }

  /**
   * Collects the two inputs; each setter rejects null at once and returns this, so calls can be
   * chained before build().
   */
  public static final class Builder {
    private JiaTingXiuXianActivityModule jiaTingXiuXianActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public JiaTingXiuXianActivityComponent build() {
      // For example, calling only appComponent(...) and then build() fails here, with the module's
      // canonical class name followed by "must be set".
      if (jiaTingXiuXianActivityModule == null) {
        throw new IllegalStateException(
            JiaTingXiuXianActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked after the module, so when both are missing the error names the module.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiaTingXiuXianActivityComponent(this);
    }

    public Builder jiaTingXiuXianActivityModule(
        JiaTingXiuXianActivityModule jiaTingXiuXianActivityModule) {
      this.jiaTingXiuXianActivityModule = Preconditions.checkNotNull(jiaTingXiuXianActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
