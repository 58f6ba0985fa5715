/*
 * Builds the dependency graph for XiYiDetailActivity from a XiYiDetailActivityModule and an
 * AppComponent supplied through the Builder. initialize chains the bindings as follows. The
 * activity binding feeds the presenter binding, and the parent's ApiService feeds the interactor
 * binding. Presenter and interactor then feed the members injector. inject, presenter() and
 * getHomeInteractor() all draw on these same providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.XiYiDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.XiYiDetailActivityModule_ProvideXiYiDetailActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.XiYiDetailActivityModule_ProvideXiYiDetailActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.XiYiDetailActivityModule_ProvideXiYiDetailInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.XiYiDetailActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerXiYiDetailActivityComponent implements XiYiDetailActivityComponent {
  private Provider<XiYiDetailActivity> provideXiYiDetailActivityProvider;

  private Provider<XiYiDetailActivityPresenter>
  provideXiYiDetailActivityPresenterProvider;

  /**
   * The ApiService is taken from the parent AppComponent rather than from the module. The
   * interactor factory below depends on it.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<LifeAndServiceInteractor> provideXiYiDetailInteractorProvider;

  private MembersInjector<XiYiDetailActivity> xiYiDetailActivityMembersInjector;

  private DaggerXiYiDetailActivityComponent(Builder builder) {
    // The assert has effect only with JVM assertions on. Builder.build() is the sole caller, and
    // it has already rejected missing inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This comes before the presenter factory, which receives this provider. Reversing the two
    // statements would pass a null provider.
    this.provideXiYiDetailActivityProvider =
        XiYiDetailActivityModule_ProvideXiYiDetailActivityFactory.create(
            builder.xiYiDetailActivityModule);

    this.provideXiYiDetailActivityPresenterProvider =
        XiYiDetailActivityModule_ProvideXiYiDetailActivityPresenterFactory.create(
            builder.xiYiDetailActivityModule, provideXiYiDetailActivityProvider);

    // The AppComponent is read from the builder once, and getService() is asked again on each
    // get(). A null service raises NullPointerException with the message below at that call, not
    // at build time.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideXiYiDetailInteractorProvider =
        XiYiDetailActivityModule_ProvideXiYiDetailInteractorFactory.create(
            builder.xiYiDetailActivityModule, getServiceProvider);

    // This depends on both providers above, so it must be assigned after them.
    this.xiYiDetailActivityMembersInjector =
        XiYiDetailActivity_MembersInjector.create(
            provideXiYiDetailActivityPresenterProvider, provideXiYiDetailInteractorProvider);
  }

  @Override
  public XiYiDetailActivity inject(XiYiDetailActivity xiYiDetailActivity) {
    // Populates the activity's injectable members and hands back the same object.
    xiYiDetailActivityMembersInjector.injectMembers(xiYiDetailActivity);
    return xiYiDetailActivity;
  }

  @Override
  public XiYiDetailActivityPresenter presenter() {
    return provideXiYiDetailActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideXiYiDetailInteractorProvider.get();
  }

  public static final class Builder {
    private XiYiDetailActivityModule xiYiDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public XiYiDetailActivityComponent build() {
      // Both inputs are mandatory. A missing one raises IllegalStateException whose message is the
      // type's canonical name plus " must be set".
      if (xiYiDetailActivityModule == null) {
        throw new IllegalStateException(
            XiYiDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerXiYiDetailActivityComponent(this);
    }

    public Builder xiYiDetailActivityModule(XiYiDetailActivityModule xiYiDetailActivityModule) {
      // Passing null throws NullPointerException here. A null field at build() therefore means the
      // setter was never invoked.
      this.xiYiDetailActivityModule = Preconditions.checkNotNull(xiYiDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
