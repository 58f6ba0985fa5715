/*
 * Connects a JiaohuanFragment to its presenter and to a FabuJiaohuanInteractor through Dagger
 * providers. The Builder takes a JiaohuanFragmentModule and an AppComponent, and build() stops
 * unless both are set. initialize() chains the providers: the AppComponent's ApiService feeds the
 * interactor, and the module's fragment feeds the presenter. inject(), presenter() and
 * getShopRegisterInteractor() all read from these same providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanFragmentModule_ProvideJiaohuanFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanFragmentModule_ProvideJiaohuanFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanFragmentModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJiaohuanFragmentComponent implements JiaohuanFragmentComponent {
  /**
   * Asks the AppComponent again on every get(), because this provider keeps no cache of its own.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  private Provider<JiaohuanFragment> provideJiaohuanFragmentProvider;

  private Provider<JiaohuanFragmentPresenter> provideJiaohuanFragmentPresenterProvider;

  private MembersInjector<JiaohuanFragment> jiaohuanFragmentMembersInjector;

  /**
   * Only Builder.build() reaches this, after it has checked both inputs; the assert runs only when
   * the JVM has assertions enabled.
   */
  private DaggerJiaohuanFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before provideLoginInteractorProvider, which is created from this field and
    // would otherwise receive null.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Reads the AppComponent out of the builder once, so later get() calls no longer depend
          // on the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // If the AppComponent returns a null ApiService, this throws a NullPointerException
            // here, before the null can reach the interactor.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so each get() runs the module's provide method again instead of
    // reusing an earlier result.
    this.provideLoginInteractorProvider =
        JiaohuanFragmentModule_ProvideLoginInteractorFactory.create(
            builder.jiaohuanFragmentModule, getServiceProvider);

    // DoubleCheck caches the result: the first get() asks the module, and every later get()
    // returns that same fragment.
    this.provideJiaohuanFragmentProvider =
        DoubleCheck.provider(
            JiaohuanFragmentModule_ProvideJiaohuanFragmentFactory.create(
                builder.jiaohuanFragmentModule));

    // Also cached, and built from the cached fragment provider, so presenter() and inject() share
    // one presenter per component instance.
    this.provideJiaohuanFragmentPresenterProvider =
        DoubleCheck.provider(
            JiaohuanFragmentModule_ProvideJiaohuanFragmentPresenterFactory.create(
                builder.jiaohuanFragmentModule, provideJiaohuanFragmentProvider));

    this.jiaohuanFragmentMembersInjector =
        JiaohuanFragment_MembersInjector.create(
            provideLoginInteractorProvider, provideJiaohuanFragmentPresenterProvider);
  }

  @Override
  public JiaohuanFragment inject(JiaohuanFragment jiaohuanFragment) {
    // Returns the argument itself once its fields are filled.
    jiaohuanFragmentMembersInjector.injectMembers(jiaohuanFragment);
    return jiaohuanFragment;
  }

  @Override
  public JiaohuanFragmentPresenter presenter() {
    return provideJiaohuanFragmentPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private JiaohuanFragmentModule jiaohuanFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, build() throws IllegalStateException naming AppComponent when only the module
     * was set; the module is checked first.
     */
    public JiaohuanFragmentComponent build() {
      if (jiaohuanFragmentModule == null) {
        throw new IllegalStateException(
            JiaohuanFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiaohuanFragmentComponent(this);
    }

    public Builder jiaohuanFragmentModule(JiaohuanFragmentModule jiaohuanFragmentModule) {
      // Rejects null here with a NullPointerException, so build() fails only when this setter was
      // never called.
      this.jiaohuanFragmentModule = Preconditions.checkNotNull(jiaohuanFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
