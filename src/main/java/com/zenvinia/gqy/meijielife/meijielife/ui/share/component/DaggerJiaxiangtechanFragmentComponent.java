/*
 * Connects a JiaxiangtechanFragment to a JiaxiangtechanFragmentPresenter and a
 * FabuJiaohuanInteractor through Dagger providers. The Builder takes a
 * JiaxiangtechanFragmentModule and an AppComponent, and build() throws if either is missing.
 * initialize() makes two chains: the fragment from the module feeds the presenter, and the
 * ApiService from the AppComponent feeds the interactor. inject() fills a fragment from both
 * providers, and presenter() and getShopRegisterInteractor() expose them directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanFragmentModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJiaxiangtechanFragmentComponent implements JiaxiangtechanFragmentComponent {
  private Provider<ApiService> getServiceProvider;

  private MembersInjector<JiaxiangtechanFragment> jiaxiangtechanFragmentMembersInjector;

  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  /**
   * Holds a JiaxiangtechanFragment despite its name; it feeds the presenter provider below.
   */
  private Provider<JiaxiangtechanFragment> provideJiaohuanFragmentProvider;

  private Provider<JiaxiangtechanFragmentPresenter> provideJiaohuanFragmentPresenterProvider;

  /**
   * Only called by Builder.build() after both inputs are checked; the assert runs only when
   * assertions are enabled.
   */
  private DaggerJiaxiangtechanFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the presenter provider, whose factory receives this field and would
    // otherwise get null.
    this.provideJiaohuanFragmentProvider =
        DoubleCheck.provider(
            JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentFactory.create(
                builder.jiaxiangtechanFragmentModule));

    // DoubleCheck keeps the first presenter, so presenter() and inject() return one shared
    // instance for the life of this component.
    this.provideJiaohuanFragmentPresenterProvider =
        DoubleCheck.provider(
            JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentPresenterFactory.create(
                builder.jiaxiangtechanFragmentModule, provideJiaohuanFragmentProvider));

    // Its get() calls appComponent.getService() every time; nothing is stored between calls.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Captured once from the builder, so the provider never reads the builder after
          // initialize.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null service from the AppComponent fails with a NullPointerException at this point
            // rather than inside the interactor.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left uncached, so each get() calls the module's provide method again; it must be created
    // after getServiceProvider, which it takes as input.
    this.provideLoginInteractorProvider =
        JiaxiangtechanFragmentModule_ProvideLoginInteractorFactory.create(
            builder.jiaxiangtechanFragmentModule, getServiceProvider);

    this.jiaxiangtechanFragmentMembersInjector =
        JiaxiangtechanFragment_MembersInjector.create(
            provideJiaohuanFragmentPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public JiaxiangtechanFragment inject(JiaxiangtechanFragment jiaxiangtechanFragment) {
    // Fills the fragment's fields from the cached presenter and uncached interactor providers,
    // then returns the same object.
    jiaxiangtechanFragmentMembersInjector.injectMembers(jiaxiangtechanFragment);
    return jiaxiangtechanFragment;
  }

  @Override
  public JiaxiangtechanFragmentPresenter presenter() {
    return provideJiaohuanFragmentPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private JiaxiangtechanFragmentModule jiaxiangtechanFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, a builder that only had appComponent(...) called throws IllegalStateException
     * naming JiaxiangtechanFragmentModule.
     */
    public JiaxiangtechanFragmentComponent build() {
      if (jiaxiangtechanFragmentModule == null) {
        throw new IllegalStateException(
            JiaxiangtechanFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiaxiangtechanFragmentComponent(this);
    }

    public Builder jiaxiangtechanFragmentModule(
        JiaxiangtechanFragmentModule jiaxiangtechanFragmentModule) {
      // Null is rejected here with a NullPointerException, so build()'s check catches only a
      // setter that was never called.
      this.jiaxiangtechanFragmentModule = Preconditions.checkNotNull(jiaxiangtechanFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
