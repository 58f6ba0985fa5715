/*
 * Wires the dependencies of JiaZhengZhongDianGongActivity from a ZhongDianGongActivityModule and
 * an AppComponent, both set on the nested Builder before build(). initialize creates each provider
 * only after the providers it consumes. Activity comes before presenter, and the parent's
 * ApiService comes before the interactor. The members injector is created last from the presenter
 * and interactor. The public methods reuse these providers, so injection and direct lookups
 * resolve the same bindings.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.ZhongDianGongActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.ZhongDianGongActivityModule_ProvideZhongDianGongActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.ZhongDianGongActivityModule_ProvideZhongDianGongActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.ZhongDianGongActivityModule_ProvideZhongDianGongInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ZhongDianGongActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZhongDianGongActivityComponent implements ZhongDianGongActivityComponent {
  private Provider<JiaZhengZhongDianGongActivity> provideZhongDianGongActivityProvider;

  private Provider<ZhongDianGongActivityPresenter>
      provideZhongDianGongActivityPresenterProvider;

  /**
   * This provider bridges to the parent component. It is the one binding not produced by
   * ZhongDianGongActivityModule.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<LifeAndServiceInteractor> provideZhongDianGongInteractorProvider;

  private MembersInjector<JiaZhengZhongDianGongActivity> jiaZhengZhongDianGongActivityMembersInjector;

  private DaggerZhongDianGongActivityComponent(Builder builder) {
    // The check is skipped unless assertions are enabled. The private constructor is reachable
    // only via Builder.build(), which has already validated its fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // It is set first because the presenter factory on the next statement is created with this
    // provider. If the order were swapped, that factory would hold null.
    this.provideZhongDianGongActivityProvider =
        ZhongDianGongActivityModule_ProvideZhongDianGongActivityFactory.create(
            builder.zhongDianGongActivityModule);

    this.provideZhongDianGongActivityPresenterProvider =
        ZhongDianGongActivityModule_ProvideZhongDianGongActivityPresenterFactory.create(
            builder.zhongDianGongActivityModule, provideZhongDianGongActivityProvider);

    // The anonymous factory keeps the builder's AppComponent and defers getService() to each
    // get(). When the parent returns null, the failure is a NullPointerException at that get()
    // call rather than during build().
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideZhongDianGongInteractorProvider =
        ZhongDianGongActivityModule_ProvideZhongDianGongInteractorFactory.create(
            builder.zhongDianGongActivityModule, getServiceProvider);

    // This is assigned last since it consumes the presenter and interactor providers created
    // above.
    this.jiaZhengZhongDianGongActivityMembersInjector =
        JiaZhengZhongDianGongActivity_MembersInjector.create(
                provideZhongDianGongActivityPresenterProvider, provideZhongDianGongInteractorProvider);
  }

  @Override
  public JiaZhengZhongDianGongActivity inject(JiaZhengZhongDianGongActivity zhongDianGongActivity) {
    // Injects into the given activity in place. The return value is that same activity.
    jiaZhengZhongDianGongActivityMembersInjector.injectMembers(zhongDianGongActivity);
    return zhongDianGongActivity;
  }

  @Override
  public ZhongDianGongActivityPresenter presenter() {
    return provideZhongDianGongActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideZhongDianGongInteractorProvider.get();
  }

  public static final class Builder {
    private ZhongDianGongActivityModule zhongDianGongActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public ZhongDianGongActivityComponent build() {
      // Missing inputs are reported before any wiring happens. For instance, omitting
      // zhongDianGongActivityModule(...) throws IllegalStateException reading the module's
      // canonical name plus " must be set".
      if (zhongDianGongActivityModule == null) {
        throw new IllegalStateException(
            ZhongDianGongActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhongDianGongActivityComponent(this);
    }

    public Builder zhongDianGongActivityModule(ZhongDianGongActivityModule zhongDianGongActivityModule) {
      // Null is refused immediately with NullPointerException. build() can then only find null if
      // this method was never called.
      this.zhongDianGongActivityModule = Preconditions.checkNotNull(zhongDianGongActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
