/*
 * Connects a JiaxiangtechanAcitivty to its presenter and to a FabuJiaohuanInteractor through
 * Dagger providers. A Builder must receive a JiaxiangtechanActivityModule and an AppComponent
 * before build() succeeds. initialize() builds two chains: the module supplies the activity, which
 * supplies the presenter, and the AppComponent supplies the ApiService, which supplies the
 * interactor. inject() places both in an activity, and the two accessor methods hand out the same
 * providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJiaxiangtechanActivityComponent implements JiaxiangtechanActivityComponent {
  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  private Provider<JiaxiangtechanAcitivty> provideJiaxiangtechanActivityProvider;

  private Provider<JiaxiangtechanActivityPresenter>
      provideJiaxiangtechanActivityPresenterProvider;

  /**
   * Has no cache, so each get() calls the AppComponent's getService() again.
   */
  private Provider<ApiService> getServiceProvider;

  private MembersInjector<JiaxiangtechanAcitivty> jiaxiangtechanAcitivtyMembersInjector;

  /**
   * Only reachable from Builder.build(), so the builder already holds both non-null inputs when
   * initialize runs.
   */
  private DaggerJiaxiangtechanActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Comes first because the presenter factory on the next statement is created from this field;
    // the reverse order would pass it null.
    this.provideJiaxiangtechanActivityProvider =
        DoubleCheck.provider(
            JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityFactory.create(
                builder.jiaxiangtechanActivityModule));

    // Both this provider and the activity provider use DoubleCheck, so repeated get() calls return
    // the first presenter built, tied to the first activity the module provided.
    this.provideJiaxiangtechanActivityPresenterProvider =
        DoubleCheck.provider(
            JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityPresenterFactory.create(
                builder.jiaxiangtechanActivityModule, provideJiaxiangtechanActivityProvider));

    // Assigned before provideLoginInteractorProvider, which takes this field when it is created.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null ApiService from the AppComponent throws a NullPointerException here instead
            // of going on to the interactor.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not cached: every get() calls the module's provide method again with a fresh ApiService
    // lookup.
    this.provideLoginInteractorProvider =
        JiaxiangtechanActivityModule_ProvideLoginInteractorFactory.create(
            builder.jiaxiangtechanActivityModule, getServiceProvider);

    // The injector takes the presenter provider and the interactor provider. It therefore reads
    // from the same cached presenter that presenter() returns.
    this.jiaxiangtechanAcitivtyMembersInjector =
        JiaxiangtechanAcitivty_MembersInjector.create(
            provideJiaxiangtechanActivityPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public JiaxiangtechanAcitivty inject(JiaxiangtechanAcitivty jiaxiangtechanAcitivty) {
    jiaxiangtechanAcitivtyMembersInjector.injectMembers(jiaxiangtechanAcitivty);
    return jiaxiangtechanAcitivty;
  }

  @Override
  public JiaxiangtechanActivityPresenter presenter() {
    return provideJiaxiangtechanActivityPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    // Uses the uncached provider, so every call runs the module's provide method once more.
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private JiaxiangtechanActivityModule jiaxiangtechanActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent; a builder with neither set reports the
     * module.
     */
    public JiaxiangtechanActivityComponent build() {
      if (jiaxiangtechanActivityModule == null) {
        throw new IllegalStateException(
            JiaxiangtechanActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiaxiangtechanActivityComponent(this);
    }

    public Builder jiaxiangtechanActivityModule(
        JiaxiangtechanActivityModule jiaxiangtechanActivityModule) {
      // A null argument fails here with a NullPointerException, not later in build().
      this.jiaxiangtechanActivityModule = Preconditions.checkNotNull(jiaxiangtechanActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
