/*
 * Builds the dependency graph for the not-yet-completed orders fragment. The Builder holds the
 * fragment module and the AppComponent, and build refuses to continue without both. initialize
 * links the module's providers in dependency order. The fragment and its presenter are cached for
 * the component's lifetime. The MyOrderInteractor is built from a freshly looked-up ApiService on
 * every request, and inject itself sets no fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderNotCompleteFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderNotCompleteFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderNotCompleteFragmentModule_ProvideMyOrderInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderNotCompleteFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyorderNotCompleteFragmentComponent
    implements MyorderNotCompleteFragmentComponent {
  /**
   * Cached by DoubleCheck; both the presenter and any other reader of this provider get the one
   * fragment.
   */
  private Provider<MyorderNotCompleteFragment> provideMyorderNotCompleteFragmentProvider;

  private Provider<MyorderNotCompleteFragmentPresenter>
      provideMyorderNotCompleteFragmentPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<MyOrderInteractor> provideMyOrderInteractorProvider;

  private DaggerMyorderNotCompleteFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must come before the presenter provider, which is handed this provider at creation.
    this.provideMyorderNotCompleteFragmentProvider =
        DoubleCheck.provider(
            MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentFactory.create(
                builder.myorderNotCompleteFragmentModule));

    // The module's presenter method runs at most once per component, receiving the cached
    // fragment.
    this.provideMyorderNotCompleteFragmentPresenterProvider =
        DoubleCheck.provider(
            MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentPresenterFactory
                .create(
                    builder.myorderNotCompleteFragmentModule,
                    provideMyorderNotCompleteFragmentProvider));

    // A fresh getService() call on each get(); NullPointerException with the shown message if it
    // returns null.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uncached, so every get() re-runs the module's interactor method with a new service lookup.
    this.provideMyOrderInteractorProvider =
        MyorderNotCompleteFragmentModule_ProvideMyOrderInteractorFactory.create(
            builder.myorderNotCompleteFragmentModule, getServiceProvider);
  }

  @Override
  public MyorderNotCompleteFragment inject(MyorderNotCompleteFragment myorderNotComplete) {
    // Nothing is written to the fragment; the call just hands back its argument.
    MembersInjectors.<MyorderNotCompleteFragment>noOp().injectMembers(myorderNotComplete);
    return myorderNotComplete;
  }

  @Override
  public MyorderNotCompleteFragmentPresenter presenter() {
    // Returns the single cached presenter; calling it twice yields the same object.
    return provideMyorderNotCompleteFragmentPresenterProvider.get();
  }

  @Override
  public MyOrderInteractor getMyOrderInteractor() {
    return provideMyOrderInteractorProvider.get();
  }

  public static final class Builder {
    private MyorderNotCompleteFragmentModule myorderNotCompleteFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyorderNotCompleteFragmentComponent build() {
      // Each unset input throws IllegalStateException; the module check runs before the
      // AppComponent check.
      if (myorderNotCompleteFragmentModule == null) {
        throw new IllegalStateException(
            MyorderNotCompleteFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyorderNotCompleteFragmentComponent(this);
    }

    public Builder myorderNotCompleteFragmentModule(
        MyorderNotCompleteFragmentModule myorderNotCompleteFragmentModule) {
      // Null is refused immediately with NullPointerException; repeating the call replaces the
      // earlier module.
      this.myorderNotCompleteFragmentModule =
          Preconditions.checkNotNull(myorderNotCompleteFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
