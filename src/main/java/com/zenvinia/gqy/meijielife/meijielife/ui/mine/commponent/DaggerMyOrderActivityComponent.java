/*
 * Builds the dependency graph for the order-list activity. The Builder takes a
 * MyOrderActivityModule and an AppComponent, and initialize turns them into a chain of providers.
 * The module supplies the activity, and from it the presenter. The AppComponent supplies the
 * ApiService, which the module turns into a MyOrderInteractor. The activity and presenter are
 * cached per component instance; the service and interactor are looked up again on every request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyOrderActivityModule_ProvideMyOrderActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyOrderActivityModule_ProvideMyOrderActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyOrderActivityModule_ProvideMyOrderInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyOrderActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyOrderActivityComponent implements MyOrderActivityComponent {
  /**
   * Assigned last in initialize because it takes the presenter and interactor providers, which
   * must already exist; only inject reads it.
   */
  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private Provider<ApiService> getServiceProvider;

  private Provider<MyOrderActivity> provideMyOrderActivityProvider;

  private Provider<MyOrderActivityPresenter> provideMyOrderActivityPresenterProvider;

  private Provider<MyOrderInteractor> provideMyOrderInteractorProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * AppComponent; the assert fires only when assertions are enabled.
   */
  private DaggerMyOrderActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first result, so the module's provide method runs at most once per
    // component. This must be assigned before the presenter provider, which captures it and would
    // otherwise hold null.
    this.provideMyOrderActivityProvider =
        DoubleCheck.provider(
            MyOrderActivityModule_ProvideMyOrderActivityFactory.create(
                builder.myOrderActivityModule));

    this.provideMyOrderActivityPresenterProvider =
        DoubleCheck.provider(
            MyOrderActivityModule_ProvideMyOrderActivityPresenterFactory.create(
                builder.myOrderActivityModule, provideMyOrderActivityProvider));

    // Not cached: each get() calls appComponent.getService() again, and a null result throws
    // NullPointerException with this message.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so each get() calls the module again with a fresh service
    // lookup.
    this.provideMyOrderInteractorProvider =
        MyOrderActivityModule_ProvideMyOrderInteractorFactory.create(
            builder.myOrderActivityModule, getServiceProvider);

    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(
            provideMyOrderActivityPresenterProvider, provideMyOrderInteractorProvider);
  }

  @Override
  public MyOrderActivity inject(MyOrderActivity myOrderActivity) {
    // Fills the activity's injected members from the cached presenter and an interactor from its
    // provider, then returns the same activity it was given.
    myOrderActivityMembersInjector.injectMembers(myOrderActivity);
    return myOrderActivity;
  }

  @Override
  public MyOrderActivityPresenter presenter() {
    return provideMyOrderActivityPresenterProvider.get();
  }

  @Override
  public MyOrderInteractor getMyOrderInteractor() {
    return provideMyOrderInteractorProvider.get();
  }

  public static final class Builder {
    private MyOrderActivityModule myOrderActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyOrderActivityComponent build() {
      // The module is checked first, so when both inputs are missing the exception names the
      // module class.
      if (myOrderActivityModule == null) {
        throw new IllegalStateException(
            MyOrderActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderActivityComponent(this);
    }

    public Builder myOrderActivityModule(MyOrderActivityModule myOrderActivityModule) {
      // A null argument fails here with NullPointerException rather than later in build; a second
      // call replaces the earlier module.
      this.myOrderActivityModule = Preconditions.checkNotNull(myOrderActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
