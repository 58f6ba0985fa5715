/*
 * Assembles the dependencies of ZhongdiangongRegisterActivity, using
 * ZhongdiangongRegisterActivityModule for activity, presenter and interactor provisions and using
 * AppComponent for the ApiService. A caller sets both through the Builder and calls build, which
 * validates them and runs initialize once. After that, presenter() hands back a single cached
 * presenter built from the module's cached activity. getShopRegisterInteractor() builds through
 * the module factory each time, pulling ApiService from the AppComponent. Injecting the activity
 * changes none of its fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhongdiangongRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhongdiangongRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhongdiangongRegisterActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerZhongdiangongRegisterActivityComponent implements ZhongdiangongRegisterActivityComponent {
  /**
   * DoubleCheck caches the module's activity after the first get(), and the presenter factory
   * depends on this same provider.
   */
  private Provider<ZhongdiangongRegisterActivity> provideZhongdiangongRegisterProvider;

  /**
   * Cached like the activity provider, so repeated presenter() calls on one component return the
   * same object.
   */
  private Provider<ZhongdiangongRegisterActivityPresenter> provideZhongdiangongRegisterPresenterProvider;

  /**
   * Bridges the AppComponent into this graph; it is created in initialize and never replaced.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  private DaggerZhongdiangongRegisterActivityComponent(Builder builder) {
    // Only checked when assertions are enabled; build is the only caller and always passes a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the activity provider precedes the presenter provider,
   * and the service provider precedes the interactor provider. The later factories capture the
   * earlier fields' values at create time.
   */
  private void initialize(final Builder builder) {

    this.provideZhongdiangongRegisterProvider =
        DoubleCheck.provider(
            ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterFactory.create(
                builder.zhongdiangongRegisterActivityModule));

    this.provideZhongdiangongRegisterPresenterProvider =
        DoubleCheck.provider(
            ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterPresenterFactory.create(
                builder.zhongdiangongRegisterActivityModule, provideZhongdiangongRegisterProvider));

    // The anonymous Factory copies builder.appComponent into its own final field, so later changes
    // to the builder do not affect it. Every get() calls getService() again and turns a null into
    // NullPointerException.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left uncached on purpose of the graph: each get() invokes the module's interactor factory
    // with getServiceProvider.
    this.provideLoginInteractorProvider =
        ZhongdiangongRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.zhongdiangongRegisterActivityModule, getServiceProvider);
  }

  @Override
  public ZhongdiangongRegisterActivity inject(ZhongdiangongRegisterActivity zhongdiangongRegisterActivity) {
    // noOp() injects no members, so this call only returns the same activity reference it was
    // given.
    MembersInjectors.<ZhongdiangongRegisterActivity>noOp().injectMembers(zhongdiangongRegisterActivity);
    return zhongdiangongRegisterActivity;
  }

  @Override
  public ZhongdiangongRegisterActivityPresenter presenter() {
    return provideZhongdiangongRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private ZhongdiangongRegisterActivityModule zhongdiangongRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ZhongdiangongRegisterActivityModule or AppComponent when
     * either setter was skipped; the module is checked first.
     */
    public ZhongdiangongRegisterActivityComponent build() {
      if (zhongdiangongRegisterActivityModule == null) {
        throw new IllegalStateException(
            ZhongdiangongRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhongdiangongRegisterActivityComponent(this);
    }

    public Builder zhongdiangongRegisterActivityModule(
        ZhongdiangongRegisterActivityModule zhongdiangongRegisterActivityModule) {
      // A null argument throws NullPointerException here, so an unset module is the only way build
      // can find it null.
      this.zhongdiangongRegisterActivityModule = Preconditions.checkNotNull(zhongdiangongRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the module setter; returning this lets calls be chained before
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
