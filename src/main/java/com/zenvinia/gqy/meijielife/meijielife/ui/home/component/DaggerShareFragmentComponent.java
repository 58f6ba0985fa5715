/*
 * Builds the object graph for ShareFragment from a ShareFragmentModule and an AppComponent. After
 * the Builder validates both, initialize() links the providers. The AppComponent's service feeds
 * an uncached interactor, and the module's fragment feeds a cached presenter. inject() fills a
 * fragment through a members injector built from the interactor and presenter providers.
 * presenter() and getShareFragmentInteractor() read those providers directly, so the presenter is
 * shared while the interactor may differ between calls.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.ShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.ShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.ShareFragment_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ShareFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ShareFragmentModule_ProvideShareFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ShareFragmentModule_ProvideShareFragmentInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ShareFragmentModule_ProvideShareFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ShareFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShareFragmentComponent implements ShareFragmentComponent {
  private Provider<ShareFragment> provideShareFragmentProvider;
  /**
   * Assigned at the end of initialize(), once the interactor and presenter providers it wraps are
   * ready.
   */
  private MembersInjector<ShareFragment> shareFragmentMembersInjector;
  private Provider<ApiService> getServiceProvider;
  private Provider<ShareFragmentInteractor> provideShareFragmentInteractorProvider;
  private Provider<ShareFragmentPresenter> provideShareFragmentPresenterProvider;

  private DaggerShareFragmentComponent(Builder builder) {
    // Has no effect unless assertions are enabled. The constructor is reached only through
    // build(), which passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created before the interactor factory because that factory is given this provider. Every
    // get() calls getService() again and turns a null result into a NullPointerException.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Holds the builder's reference at initialize() time, so later builder changes do not
          // reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Not cached, so each get() invokes the module's interactor method again with a freshly
    // fetched service.
    this.provideShareFragmentInteractorProvider =
        ShareFragmentModule_ProvideShareFragmentInteractorFactory.create(
            builder.shareFragmentModule, getServiceProvider);
    // DoubleCheck runs the module's fragment method once and returns that same fragment
    // afterwards. It is the module's fragment, not the instance handed to inject().
    this.provideShareFragmentProvider =
        DoubleCheck.provider(
            ShareFragmentModule_ProvideShareFragmentFactory.create(builder.shareFragmentModule));
    // Depends on the fragment provider above, so it must be built after it. Caching means one
    // presenter per component.
    this.provideShareFragmentPresenterProvider =
        DoubleCheck.provider(
            ShareFragmentModule_ProvideShareFragmentPresenterFactory.create(
                builder.shareFragmentModule, provideShareFragmentProvider));
    this.shareFragmentMembersInjector =
        ShareFragment_MembersInjector.create(
            provideShareFragmentInteractorProvider, provideShareFragmentPresenterProvider);
  }

  @Override
  public ShareFragment inject(ShareFragment shareFragment) {
    shareFragmentMembersInjector.injectMembers(shareFragment);
    return shareFragment;
  }

  @Override
  public ShareFragmentPresenter presenter() {
    return provideShareFragmentPresenterProvider.get();
  }

  @Override
  public ShareFragmentInteractor getShareFragmentInteractor() {
    // Goes through the uncached provider, so the result may not be the interactor that was
    // injected.
    return provideShareFragmentInteractorProvider.get();
  }

  public static final class Builder {
    private ShareFragmentModule shareFragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation order is module, then AppComponent, so with both unset the message names the
     * module.
     */
    public ShareFragmentComponent build() {
      if (shareFragmentModule == null) {
        throw new IllegalStateException(
            ShareFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareFragmentComponent(this);
    }

    public Builder shareFragmentModule(ShareFragmentModule shareFragmentModule) {
      // NullPointerException is thrown here for null, so build() sees null only when this setter
      // was skipped.
      this.shareFragmentModule = Preconditions.checkNotNull(shareFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
