/*
 * Builds the dependency graph for the completed-orders fragment. The Builder requires both the
 * fragment module and the AppComponent before build creates the component. initialize then chains
 * the module's factories: fragment, then presenter from that fragment, then interactor from the
 * AppComponent's ApiService. The fragment and presenter are memoized per component instance, while
 * the service and interactor are requested again on each call. The same presenter object is
 * therefore shared by every caller of presenter() on one component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCompletedFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCompletedFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCompletedFragmentModule_ProvideMyOrderInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderHasBeenCompletedFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyorderHasBeenCompletedFragmentComponent
    implements MyorderHasBeenCompletedFragmentComponent {
  /**
   * One fragment per component, since DoubleCheck below caches the module's result after the first
   * get().
   */
  private Provider<MyorderHasBeenCompletedFragment>
      provideMyorderHasBeenCompletedFragmentProvider;

  private Provider<MyorderHasBeenCompletedFragmentPresenter>
      provideMyorderHasBeenCompletedFragmentPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<MyOrderInteractor> provideMyOrderInteractorProvider;

  private DaggerMyorderHasBeenCompletedFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the presenter factory on the next statement takes this provider;
    // swapping the order would hand it null.
    this.provideMyorderHasBeenCompletedFragmentProvider =
        DoubleCheck.provider(
            MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentFactory
                .create(builder.myorderHasBeenCompletedFragmentModule));

    // Memoized: after the first get(), the same presenter is returned, built from the cached
    // fragment.
    this.provideMyorderHasBeenCompletedFragmentPresenterProvider =
        DoubleCheck.provider(
            MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentPresenterFactory
                .create(
                    builder.myorderHasBeenCompletedFragmentModule,
                    provideMyorderHasBeenCompletedFragmentProvider));

    // The anonymous Factory copies the AppComponent into its own final field at construction, and
    // every get() calls getService() anew. A null service throws NullPointerException.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Plain factory without DoubleCheck, so each getMyOrderInteractor() call goes back to the
    // module.
    this.provideMyOrderInteractorProvider =
        MyorderHasBeenCompletedFragmentModule_ProvideMyOrderInteractorFactory.create(
            builder.myorderHasBeenCompletedFragmentModule, getServiceProvider);
  }

  @Override
  public MyorderHasBeenCompletedFragment inject(
      MyorderHasBeenCompletedFragment myorderHasBeenCompleted) {
    // The no-op injector writes no fields; the fragment is returned unchanged.
    MembersInjectors
        .<MyorderHasBeenCompletedFragment>noOp()
        .injectMembers(myorderHasBeenCompleted);
    return myorderHasBeenCompleted;
  }

  @Override
  public MyorderHasBeenCompletedFragmentPresenter presenter() {
    // Repeated calls return one presenter; the first call also creates the fragment through the
    // module.
    return provideMyorderHasBeenCompletedFragmentPresenterProvider.get();
  }

  @Override
  public MyOrderInteractor getMyOrderInteractor() {
    return provideMyOrderInteractorProvider.get();
  }

  public static final class Builder {
    private MyorderHasBeenCompletedFragmentModule myorderHasBeenCompletedFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyorderHasBeenCompletedFragmentComponent build() {
      // Either input left unset makes build fail with IllegalStateException; the module is
      // reported first if both are missing.
      if (myorderHasBeenCompletedFragmentModule == null) {
        throw new IllegalStateException(
            MyorderHasBeenCompletedFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyorderHasBeenCompletedFragmentComponent(this);
    }

    public Builder myorderHasBeenCompletedFragmentModule(
        MyorderHasBeenCompletedFragmentModule myorderHasBeenCompletedFragmentModule) {
      // A null module fails here with NullPointerException; a later call overwrites this value.
      this.myorderHasBeenCompletedFragmentModule =
          Preconditions.checkNotNull(myorderHasBeenCompletedFragmentModule);
      return this;
    }

    /**
     * Same null check as the module setter; a second call replaces the stored AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
