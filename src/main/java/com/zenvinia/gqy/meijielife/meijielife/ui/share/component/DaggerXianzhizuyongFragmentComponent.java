/*
 * Builds the dependency graph for XianzhizuyongFragment. A Builder collects a
 * XianzhizuyongFragmentModule and an AppComponent, `build()` rejects either one if it is missing,
 * and the constructor then chains providers in `initialize`. The ApiService taken from the
 * AppComponent feeds the ShareDataInteractor provider, and the fragment provider feeds the
 * presenter provider. Both of those then feed the members injector that `inject` uses. The
 * fragment and presenter providers are wrapped in DoubleCheck, so each component instance yields
 * one of each, while the interactor provider is not cached here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XianzhizuyongFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XianzhizuyongFragment_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.XianzhizuyongFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.XianzhizuyongFragmentModule_ProvideShareDataInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.XianzhizuyongFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements XianzhizuyongFragmentComponent; obtain instances only through `builder()`, since the
 * constructor is private.
 */
public final class DaggerXianzhizuyongFragmentComponent implements XianzhizuyongFragmentComponent {
  /**
   * Adapts the AppComponent's `getService()` into a Provider so the module factory can depend on
   * it.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<ShareDataInteractor> provideShareDataInteractorProvider;

  private Provider<XianzhizuyongFragment> provideXianzhizuyongFragmentProvider;

  private Provider<XianzhizuyongFragmentPresenter> provideXianzhizuyongFragmentPresenterProvider;

  /**
   * Holds both providers and assigns their values into a fragment on each inject call.
   */
  private MembersInjector<XianzhizuyongFragment> xianzhizuyongFragmentMembersInjector;

  private DaggerXianzhizuyongFragmentComponent(Builder builder) {
    // Runs only with JVM assertions on; `build()` has already rejected a missing module or
    // AppComponent before reaching here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Anonymous Factory that calls `appComponent.getService()` on every `get`, and throws
    // NullPointerException with this message if that returns null.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Captured once when `initialize` runs, so setting another AppComponent on the builder
          // afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after `getServiceProvider` is assigned, because the field's current value is
    // passed in; reordering would hand the factory null.
    this.provideShareDataInteractorProvider =
        XianzhizuyongFragmentModule_ProvideShareDataInteractorFactory.create(
            builder.xianzhizuyongFragmentModule, getServiceProvider);

    // DoubleCheck keeps the first fragment produced and returns it on every later `get` for this
    // component.
    this.provideXianzhizuyongFragmentProvider =
        DoubleCheck.provider(
            XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentFactory.create(
                builder.xianzhizuyongFragmentModule));

    // Depends on the fragment provider assigned just above, so these two steps cannot swap; the
    // presenter is likewise cached once per component.
    this.provideXianzhizuyongFragmentPresenterProvider =
        DoubleCheck.provider(
            XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentPresenterFactory.create(
                builder.xianzhizuyongFragmentModule, provideXianzhizuyongFragmentProvider));

    // Assigned last because it needs both the interactor and presenter providers already built.
    this.xianzhizuyongFragmentMembersInjector =
        XianzhizuyongFragment_MembersInjector.create(
            provideShareDataInteractorProvider, provideXianzhizuyongFragmentPresenterProvider);
  }

  @Override
  public XianzhizuyongFragment inject(XianzhizuyongFragment fragment) {
    // Fills the fragment's injected members from the providers, then hands back the same instance
    // passed in.
    xianzhizuyongFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public XianzhizuyongFragmentPresenter presenter() {
    // Returns the same presenter on every call, because its provider is wrapped in DoubleCheck.
    return provideXianzhizuyongFragmentPresenterProvider.get();
  }

  @Override
  public ShareDataInteractor getShopRegisterInteractor() {
    // Delegates each call to the unscoped module factory, so no instance is cached at this level.
    return provideShareDataInteractorProvider.get();
  }

  public static final class Builder {
    private XianzhizuyongFragmentModule xianzhizuyongFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; otherwise this throws IllegalStateException naming
     * the missing type.
     */
    public XianzhizuyongFragmentComponent build() {
      if (xianzhizuyongFragmentModule == null) {
        throw new IllegalStateException(
            XianzhizuyongFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerXianzhizuyongFragmentComponent(this);
    }

    public Builder xianzhizuyongFragmentModule(
        XianzhizuyongFragmentModule xianzhizuyongFragmentModule) {
      // A null argument fails right here with NullPointerException, so the checks in `build()`
      // only catch values that were never set.
      this.xianzhizuyongFragmentModule = Preconditions.checkNotNull(xianzhizuyongFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
