package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuTechanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuTechanActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuTechanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuTechanActivityModule_ProvideBaoJieRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuTechanActivityModule_ProvideFabuTechanActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuTechanActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuTechanActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFabuTechanActivityComponent implements FabuTechanActivityComponent {
  private Provider<FabuTechanActivity> provideFabuTechanActivityProvider;

  private Provider<FabuTechanActivityPresenter> provideBaoJieRegisterPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  private MembersInjector<FabuTechanActivity> fabuTechanActivityMembersInjector;

  private DaggerFabuTechanActivityComponent(Builder builder) {
    // Reached only from build, so builder is never null here. The check applies only with
    // assertions on.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module result, so every get() on this component returns the first
    // activity created.
    this.provideFabuTechanActivityProvider =
        DoubleCheck.provider(
            FabuTechanActivityModule_ProvideFabuTechanActivityFactory.create(
                builder.fabuTechanActivityModule));

    // The factory receives the activity provider field as it stands now. Keeping this after that
    // assignment avoids handing it null. The presenter is memoized as well.
    this.provideBaoJieRegisterPresenterProvider =
        DoubleCheck.provider(
            FabuTechanActivityModule_ProvideBaoJieRegisterPresenterFactory.create(
                builder.fabuTechanActivityModule, provideFabuTechanActivityProvider));

    // The builder's AppComponent is copied into this anonymous factory when it is created. Each
    // get() asks it for a service, and a null answer throws NullPointerException.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not memoized, so the interactor is requested from the module on each get(), with a fresh
    // ApiService lookup each time.
    this.provideLoginInteractorProvider =
        FabuTechanActivityModule_ProvideLoginInteractorFactory.create(
            builder.fabuTechanActivityModule, getServiceProvider);

    // Receives the presenter provider, then the interactor provider. Both must already be
    // assigned, which is why this statement comes last.
    this.fabuTechanActivityMembersInjector =
        FabuTechanActivity_MembersInjector.create(
            provideBaoJieRegisterPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public FabuTechanActivity inject(FabuTechanActivity baoJieRegisterActivity) {
    fabuTechanActivityMembersInjector.injectMembers(baoJieRegisterActivity);
    return baoJieRegisterActivity;
  }

  @Override
  public FabuTechanActivityPresenter presenter() {
    // Same cached presenter that inject supplies.
    return provideBaoJieRegisterPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    // Every call invokes the module method again through the unmemoized provider.
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private FabuTechanActivityModule fabuTechanActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If only the module was set, the AppComponent check throws IllegalStateException. If neither
     * was set, the module check fires first.
     */
    public FabuTechanActivityComponent build() {
      if (fabuTechanActivityModule == null) {
        throw new IllegalStateException(
            FabuTechanActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFabuTechanActivityComponent(this);
    }

    public Builder fabuTechanActivityModule(FabuTechanActivityModule fabuTechanActivityModule) {
      // Rejects null with NullPointerException at the call, so build never receives an explicitly
      // nulled part.
      this.fabuTechanActivityModule = Preconditions.checkNotNull(fabuTechanActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
