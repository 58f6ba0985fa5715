/*
 * Builds the object graph for JiaYongWeiXiuActivity. A Builder collects the activity module and
 * the AppComponent. initialize then wires the providers: the activity feeds the presenter, and the
 * AppComponent's ApiService feeds the interactor. The members injector combines those two
 * providers to fill the activity's fields, and presenter and getHomeInteractor read from the same
 * providers, so each call makes a new object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJiaYongWeiXiuActivityComponent implements JiaYongWeiXiuActivityComponent {
  private Provider<JiaYongWeiXiuActivity> provideJiaYongWeiXiuActivityProvider;

  private Provider<JiaYongWeiXiuActivityPresenter> provideJiaYongWeiXiuActivityPresenterProvider;

  /**
   * Adapts AppComponent.getService() into a Provider, so the interactor factory can depend on it
   * like any module binding.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<LifeAndServiceInteractor> provideJiaYongWeiXiuInteractorProvider;

  private MembersInjector<JiaYongWeiXiuActivity> jiaYongWeiXiuActivityMembersInjector;

  private DaggerJiaYongWeiXiuActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that receives it, so the activity
   * and service providers come before the presenter and interactor providers, and reordering would
   * hand a still-null field to create.
   */
  private void initialize(final Builder builder) {

    this.provideJiaYongWeiXiuActivityProvider =
        JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityFactory.create(
            builder.jiaYongWeiXiuActivityModule);

    this.provideJiaYongWeiXiuActivityPresenterProvider =
        JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityPresenterFactory.create(
            builder.jiaYongWeiXiuActivityModule, provideJiaYongWeiXiuActivityProvider);

    this.getServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent reference is copied once, when initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null service from AppComponent becomes a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideJiaYongWeiXiuInteractorProvider =
        JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuInteractorFactory.create(
            builder.jiaYongWeiXiuActivityModule, getServiceProvider);

    // Combines the presenter and interactor providers, which injectMembers uses to set the
    // activity's injected fields.
    this.jiaYongWeiXiuActivityMembersInjector =
        JiaYongWeiXiuActivity_MembersInjector.create(
            provideJiaYongWeiXiuActivityPresenterProvider, provideJiaYongWeiXiuInteractorProvider);
  }

  @Override
  public JiaYongWeiXiuActivity inject(JiaYongWeiXiuActivity jiayongweixiuActivity) {
    jiaYongWeiXiuActivityMembersInjector.injectMembers(jiayongweixiuActivity);
    return jiayongweixiuActivity;
  }

  @Override
  public JiaYongWeiXiuActivityPresenter presenter() {
    return provideJiaYongWeiXiuActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideJiaYongWeiXiuInteractorProvider.get();
  }

  public static final class Builder {
    private JiaYongWeiXiuActivityModule jiaYongWeiXiuActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required, and a missing one fails here with
     * IllegalStateException rather than later.
     */
    public JiaYongWeiXiuActivityComponent build() {
      if (jiaYongWeiXiuActivityModule == null) {
        throw new IllegalStateException(
            JiaYongWeiXiuActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiaYongWeiXiuActivityComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so build's check only catches a setter that was never
     * called.
     */
    public Builder jiaYongWeiXiuActivityModule(
        JiaYongWeiXiuActivityModule jiaYongWeiXiuActivityModule) {
      this.jiaYongWeiXiuActivityModule =
          Preconditions.checkNotNull(jiaYongWeiXiuActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
