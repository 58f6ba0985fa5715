package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaohuanActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanActivityModule_ProvideFabuLinliActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJiaohuanActivityComponent implements JiaohuanActivityComponent {
  private Provider<JiaohuanActivity> provideBaoFabuJiaohuanActivityProvider;

  private Provider<JiaohuanActivityPresenter> provideFabuLinliActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  private MembersInjector<JiaohuanActivity> jiaohuanActivityMembersInjector;

  private DaggerJiaohuanActivityComponent(Builder builder) {
    // Only build calls this, with a builder whose parts are already checked. The assert is active
    // only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This field yields a JiaohuanActivity. DoubleCheck keeps the first one for the life of this
    // component.
    this.provideBaoFabuJiaohuanActivityProvider =
        DoubleCheck.provider(
            JiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory.create(
                builder.jiaohuanActivityModule));

    // Captures the activity provider field's current value, so it has to come after that field is
    // assigned. Swapping the order would pass null. The presenter is cached too.
    this.provideFabuLinliActivityPresenterProvider =
        DoubleCheck.provider(
            JiaohuanActivityModule_ProvideFabuLinliActivityPresenterFactory.create(
                builder.jiaohuanActivityModule, provideBaoFabuJiaohuanActivityProvider));

    // The builder's AppComponent is stored in this factory on creation. Each get() calls
    // getService(), and a null return throws NullPointerException carrying the message below.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so each get() reruns the module method with a newly fetched
    // service.
    this.provideLoginInteractorProvider =
        JiaohuanActivityModule_ProvideLoginInteractorFactory.create(
            builder.jiaohuanActivityModule, getServiceProvider);

    // Receives the presenter provider, then the interactor provider, and must follow both
    // assignments.
    this.jiaohuanActivityMembersInjector =
        JiaohuanActivity_MembersInjector.create(
            provideFabuLinliActivityPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public JiaohuanActivity inject(JiaohuanActivity jiaohuanActivity) {
    jiaohuanActivityMembersInjector.injectMembers(jiaohuanActivity);
    return jiaohuanActivity;
  }

  @Override
  public JiaohuanActivityPresenter presenter() {
    // Hands back the cached presenter, the same one inject uses.
    return provideFabuLinliActivityPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    // Through the uncached provider, two calls mean two module calls.
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private JiaohuanActivityModule jiaohuanActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module and then the AppComponent. The first one missing throws
     * IllegalStateException naming its class.
     */
    public JiaohuanActivityComponent build() {
      if (jiaohuanActivityModule == null) {
        throw new IllegalStateException(
            JiaohuanActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiaohuanActivityComponent(this);
    }

    public Builder jiaohuanActivityModule(JiaohuanActivityModule jiaohuanActivityModule) {
      // Throws NullPointerException on null at once, so build only ever sees parts that were set
      // or never set.
      this.jiaohuanActivityModule = Preconditions.checkNotNull(jiaohuanActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
