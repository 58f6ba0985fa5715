/*
 * Builds the object graph for NewShareFragment from a NewShareFragmentModule and an AppComponent.
 * The Builder collects both, build() refuses to proceed unless both are set, and initialize()
 * turns them into a chain of providers: the AppComponent's service feeds the interactor, and the
 * module's fragment feeds the presenter. inject() passes the interactor and presenter providers to
 * the fragment's members injector, and presenter() and getShareFragmentInteractor() read the same
 * providers directly. The fragment and presenter providers keep their first result for the life of
 * this component; the interactor provider does not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.NewShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.NewShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.NewShareFragment_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.NewShareFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.NewShareFragmentModule_ProvideShareFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.NewShareFragmentModule_ProvideShareFragmentInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.NewShareFragmentModule_ProvideShareFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.NewShareFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNewShareFragmentComponent implements NewShareFragmentComponent {
  /**
   * Created last in initialize() because it needs the interactor and presenter providers to exist
   * first.
   */
  private MembersInjector<NewShareFragment> newShareFragmentMembersInjector;
  private Provider<NewShareFragment> provideShareFragmentProvider;
  private Provider<ApiService> getServiceProvider;
  private Provider<NewShareFragmentInteractor> provideShareFragmentInteractorProvider;
  private Provider<NewShareFragmentPresenter> provideShareFragmentPresenterProvider;

  private DaggerNewShareFragmentComponent(Builder builder) {
    // Checked only when assertions are enabled; the constructor is private and build() passes
    // itself, so the builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the interactor factory below takes this provider object. Each get()
    // asks the AppComponent again and throws NullPointerException with this message if it returns
    // null.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Holds the reference the builder has when initialize() runs, so calling the builder's
          // setter again later does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Not wrapped in DoubleCheck, so every get() calls the module's provide method again with a
    // freshly fetched service.
    this.provideShareFragmentInteractorProvider =
        NewShareFragmentModule_ProvideShareFragmentInteractorFactory.create(
            builder.newShareFragmentModule, getServiceProvider);
    // DoubleCheck runs the module's fragment method at most once per component. That cached
    // fragment comes from the module, not from the argument later passed to inject().
    this.provideShareFragmentProvider =
        DoubleCheck.provider(
            NewShareFragmentModule_ProvideShareFragmentFactory.create(
                builder.newShareFragmentModule));
    // Must come after the fragment provider it consumes. It is cached the same way, so presenter()
    // and every injection share one presenter.
    this.provideShareFragmentPresenterProvider =
        DoubleCheck.provider(
            NewShareFragmentModule_ProvideShareFragmentPresenterFactory.create(
                builder.newShareFragmentModule, provideShareFragmentProvider));
    this.newShareFragmentMembersInjector =
        NewShareFragment_MembersInjector.create(
            provideShareFragmentInteractorProvider, provideShareFragmentPresenterProvider);
  }

  @Override
  public NewShareFragment inject(NewShareFragment shareFragment) {
    newShareFragmentMembersInjector.injectMembers(shareFragment);
    return shareFragment;
  }

  @Override
  public NewShareFragmentPresenter presenter() {
    return provideShareFragmentPresenterProvider.get();
  }

  @Override
  public NewShareFragmentInteractor getShareFragmentInteractor() {
    // Each call goes through the uncached provider and may produce a different interactor than the
    // one injected.
    return provideShareFragmentInteractorProvider.get();
  }

  public static final class Builder {
    private NewShareFragmentModule newShareFragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if neither is set the message names the
     * module.
     */
    public NewShareFragmentComponent build() {
      if (newShareFragmentModule == null) {
        throw new IllegalStateException(
            NewShareFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewShareFragmentComponent(this);
    }

    public Builder newShareFragmentModule(NewShareFragmentModule newShareFragmentModule) {
      // Null is rejected here with NullPointerException, so the checks in build() catch only a
      // setter that was never called.
      this.newShareFragmentModule = Preconditions.checkNotNull(newShareFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
