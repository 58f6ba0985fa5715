/*
 * Connects a LinlibangFragment to a LinlibangFragmentPresenter and a FabuJiaohuanInteractor
 * through Dagger providers. The Builder collects a LinlibangFragmentModule and an AppComponent,
 * and build() refuses to continue unless both are present. initialize() orders the providers so
 * that each one exists before the providers built from it: first the fragment and then the
 * presenter, both cached, followed by the ApiService and then the uncached interactor. inject()
 * and the two accessors draw on these same providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangFragmentModule_ProvideLinlibangFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangFragmentModule_ProvideLinlibangFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangFragmentModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLinlibangFragmentComponent implements LinlibangFragmentComponent {
  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  private Provider<LinlibangFragment> provideLinlibangFragmentProvider;

  private Provider<LinlibangFragmentPresenter> provideLinlibangFragmentPresenterProvider;

  /**
   * No cache: every get() calls getService() on the AppComponent again.
   */
  private Provider<ApiService> getServiceProvider;

  private MembersInjector<LinlibangFragment> linlibangFragmentMembersInjector;

  /**
   * Reachable only via Builder.build(), which has already rejected missing inputs; the assert is
   * active only with assertions enabled.
   */
  private DaggerLinlibangFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Memoized by DoubleCheck: one fragment from the module, then reused on every later get().
    this.provideLinlibangFragmentProvider =
        DoubleCheck.provider(
            LinlibangFragmentModule_ProvideLinlibangFragmentFactory.create(
                builder.linlibangFragmentModule));

    // Created after the fragment provider it depends on; an earlier call would hand it null. Being
    // cached, it gives one presenter per component.
    this.provideLinlibangFragmentPresenterProvider =
        DoubleCheck.provider(
            LinlibangFragmentModule_ProvideLinlibangFragmentPresenterFactory.create(
                builder.linlibangFragmentModule, provideLinlibangFragmentProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Taken from the builder once, so later get() calls never touch the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // If the AppComponent yields null, this throws a NullPointerException before the
            // interactor sees it.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uncached, so each get() calls the module's provide method again; it needs getServiceProvider
    // to be assigned first.
    this.provideLoginInteractorProvider =
        LinlibangFragmentModule_ProvideLoginInteractorFactory.create(
            builder.linlibangFragmentModule, getServiceProvider);

    this.linlibangFragmentMembersInjector =
        LinlibangFragment_MembersInjector.create(
            provideLinlibangFragmentPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public LinlibangFragment inject(LinlibangFragment linlibangFragment) {
    // Sets the fragment's presenter and interactor fields from the providers, then returns the
    // fragment that was passed in.
    linlibangFragmentMembersInjector.injectMembers(linlibangFragment);
    return linlibangFragment;
  }

  @Override
  public LinlibangFragmentPresenter presenter() {
    return provideLinlibangFragmentPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private LinlibangFragmentModule linlibangFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, build() on a builder that only got linlibangFragmentModule(...) throws
     * IllegalStateException naming AppComponent.
     */
    public LinlibangFragmentComponent build() {
      if (linlibangFragmentModule == null) {
        throw new IllegalStateException(
            LinlibangFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLinlibangFragmentComponent(this);
    }

    public Builder linlibangFragmentModule(LinlibangFragmentModule linlibangFragmentModule) {
      // A null module is rejected here with a NullPointerException, so it never reaches build().
      this.linlibangFragmentModule = Preconditions.checkNotNull(linlibangFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
