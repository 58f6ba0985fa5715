/*
 * Connects a LinlibangActivity to a LinlibangActivityPresenter and a FabuJiaohuanInteractor
 * through Dagger providers. Callers fill a Builder with a LinlibangActivityModule and an
 * AppComponent; build() checks both and then runs initialize(). There, the module's activity is
 * cached and fed to a cached presenter, while the AppComponent's ApiService feeds an uncached
 * interactor. inject() sets both on an activity, and the accessors return values from the same
 * providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.LinlibangActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.LinlibangActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangActivityModule_ProvideLinlibangActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangActivityModule_ProvideLinlibangActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLinlibangActivityComponent implements LinlibangActivityComponent {
  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  private Provider<LinlibangActivity> provideLinlibangActivityProvider;

  private Provider<LinlibangActivityPresenter> provideLinlibangActivityPresenterProvider;

  /**
   * Keeps no value between calls, so each get() asks the AppComponent again.
   */
  private Provider<ApiService> getServiceProvider;

  private MembersInjector<LinlibangActivity> linlibangActivityMembersInjector;

  /**
   * Only Builder.build() calls this, so the builder's fields are already non-null.
   */
  private DaggerLinlibangActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() call the module and every later get() return that same
    // activity.
    this.provideLinlibangActivityProvider =
        DoubleCheck.provider(
            LinlibangActivityModule_ProvideLinlibangActivityFactory.create(
                builder.linlibangActivityModule));

    // Must follow the activity provider, which it takes when created. Since both are cached, the
    // presenter is built at most once per component.
    this.provideLinlibangActivityPresenterProvider =
        DoubleCheck.provider(
            LinlibangActivityModule_ProvideLinlibangActivityPresenterFactory.create(
                builder.linlibangActivityModule, provideLinlibangActivityProvider));

    // Assigned before the interactor provider, which is created from this field and would
    // otherwise receive null.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null ApiService from the AppComponent throws a NullPointerException here rather
            // than reaching the interactor.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so each get() runs the module's provide method again.
    this.provideLoginInteractorProvider =
        LinlibangActivityModule_ProvideLoginInteractorFactory.create(
            builder.linlibangActivityModule, getServiceProvider);

    this.linlibangActivityMembersInjector =
        LinlibangActivity_MembersInjector.create(
            provideLinlibangActivityPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public LinlibangActivity inject(LinlibangActivity linlibangActivity) {
    // Fills the activity's fields from the two providers and returns the argument itself.
    linlibangActivityMembersInjector.injectMembers(linlibangActivity);
    return linlibangActivity;
  }

  @Override
  public LinlibangActivityPresenter presenter() {
    return provideLinlibangActivityPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    // Each call runs the module's provide method once more, because this provider is uncached.
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private LinlibangActivityModule linlibangActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so a builder missing both reports the module.
     */
    public LinlibangActivityComponent build() {
      if (linlibangActivityModule == null) {
        throw new IllegalStateException(
            LinlibangActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLinlibangActivityComponent(this);
    }

    public Builder linlibangActivityModule(LinlibangActivityModule linlibangActivityModule) {
      // Null fails immediately with a NullPointerException; build() fails only if this setter was
      // never called.
      this.linlibangActivityModule = Preconditions.checkNotNull(linlibangActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
