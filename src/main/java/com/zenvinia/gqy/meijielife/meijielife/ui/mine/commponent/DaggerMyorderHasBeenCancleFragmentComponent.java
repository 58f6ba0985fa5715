/*
 * Builds the dependency graph for the cancelled-orders fragment. A Builder collects the fragment
 * module and the AppComponent, then initialize links them into providers. The fragment and its
 * presenter are created once per component and reused. The MyOrderInteractor comes from the
 * module, fed by the AppComponent's ApiService, and is produced afresh on each request. Injection
 * sets nothing on the fragment, so the presenter and interactor reach callers only through the two
 * accessor methods.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCancleFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCancleFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCancleFragmentModule_ProvideMyOrderInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderHasBeenCancleFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyorderHasBeenCancleFragmentComponent
    implements MyorderHasBeenCancleFragmentComponent {
  /**
   * Cached fragment instance; the presenter provider below reads it, so the two share one fragment
   * per component.
   */
  private Provider<MyorderHasBeenCancleFragment> provideMyorderHasBeenCancleFragmentProvider;

  private Provider<MyorderHasBeenCancleFragmentPresenter>
      provideMyorderHasBeenCancleFragmentPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<MyOrderInteractor> provideMyOrderInteractorProvider;

  private DaggerMyorderHasBeenCancleFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the presenter provider, because that factory receives this provider
    // as an argument when it is created.
    this.provideMyorderHasBeenCancleFragmentProvider =
        DoubleCheck.provider(
            MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentFactory.create(
                builder.myorderHasBeenCancleFragmentModule));

    // Wrapped in DoubleCheck, so presenter() returns the same presenter on every call. The first
    // call also triggers the fragment provider above.
    this.provideMyorderHasBeenCancleFragmentPresenterProvider =
        DoubleCheck.provider(
            MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentPresenterFactory
                .create(
                    builder.myorderHasBeenCancleFragmentModule,
                    provideMyorderHasBeenCancleFragmentProvider));

    // Each get() asks the AppComponent again; a null service throws NullPointerException instead
    // of passing null to the module.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // No caching: two calls to getMyOrderInteractor() each run the module's provide method, each
    // with its own getService() lookup.
    this.provideMyOrderInteractorProvider =
        MyorderHasBeenCancleFragmentModule_ProvideMyOrderInteractorFactory.create(
            builder.myorderHasBeenCancleFragmentModule, getServiceProvider);
  }

  @Override
  public MyorderHasBeenCancleFragment inject(MyorderHasBeenCancleFragment myOrderActivity) {
    // noOp leaves every field untouched, so this call only returns its argument.
    MembersInjectors.<MyorderHasBeenCancleFragment>noOp().injectMembers(myOrderActivity);
    return myOrderActivity;
  }

  @Override
  public MyorderHasBeenCancleFragmentPresenter presenter() {
    return provideMyorderHasBeenCancleFragmentPresenterProvider.get();
  }

  @Override
  public MyOrderInteractor getMyOrderInteractor() {
    return provideMyOrderInteractorProvider.get();
  }

  public static final class Builder {
    private MyorderHasBeenCancleFragmentModule myorderHasBeenCancleFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyorderHasBeenCancleFragmentComponent build() {
      // build throws IllegalStateException naming the first unset input, checking the module
      // before the AppComponent.
      if (myorderHasBeenCancleFragmentModule == null) {
        throw new IllegalStateException(
            MyorderHasBeenCancleFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyorderHasBeenCancleFragmentComponent(this);
    }

    public Builder myorderHasBeenCancleFragmentModule(
        MyorderHasBeenCancleFragmentModule myorderHasBeenCancleFragmentModule) {
      // Rejects null with NullPointerException at once; calling the setter twice keeps only the
      // last module.
      this.myorderHasBeenCancleFragmentModule =
          Preconditions.checkNotNull(myorderHasBeenCancleFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
