package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuLinliActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuLinliActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuLinliActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuLinliActivityModule_ProvideBaoFabuJiaohuanActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuLinliActivityModule_ProvideFabuLinliActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuLinliActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuLinliActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFabuLinliActivityComponent implements FabuLinliActivityComponent {
  private Provider<FabuLinliActivity> provideBaoFabuJiaohuanActivityProvider;

  private Provider<FabuLinliActivityPresenter> provideFabuLinliActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  private MembersInjector<FabuLinliActivity> fabuLinliActivityMembersInjector;

  private DaggerFabuLinliActivityComponent(Builder builder) {
    // Only build calls this, passing a fully checked builder. The assert has no effect unless
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Despite its name, this field yields a FabuLinliActivity. DoubleCheck keeps the first result
    // for the life of this component.
    this.provideBaoFabuJiaohuanActivityProvider =
        DoubleCheck.provider(
            FabuLinliActivityModule_ProvideBaoFabuJiaohuanActivityFactory.create(
                builder.fabuLinliActivityModule));

    // Depends on the field set just above. The factory captures the provider reference now, so
    // this statement cannot move before it.
    this.provideFabuLinliActivityPresenterProvider =
        DoubleCheck.provider(
            FabuLinliActivityModule_ProvideFabuLinliActivityPresenterFactory.create(
                builder.fabuLinliActivityModule, provideBaoFabuJiaohuanActivityProvider));

    // Stores the builder's appComponent at creation time and calls getService() on every get(). A
    // null service throws NullPointerException rather than reaching the interactor.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left unwrapped, so two get() calls mean two runs of the module method, each with a fresh
    // service lookup.
    this.provideLoginInteractorProvider =
        FabuLinliActivityModule_ProvideLoginInteractorFactory.create(
            builder.fabuLinliActivityModule, getServiceProvider);

    // The presenter provider is passed first and the interactor provider second. This captures the
    // final provider fields, so it has to come after them.
    this.fabuLinliActivityMembersInjector =
        FabuLinliActivity_MembersInjector.create(
            provideFabuLinliActivityPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public FabuLinliActivity inject(FabuLinliActivity fabuLinliActivity) {
    fabuLinliActivityMembersInjector.injectMembers(fabuLinliActivity);
    return fabuLinliActivity;
  }

  @Override
  public FabuLinliActivityPresenter presenter() {
    // Returns the same presenter instance across calls and across inject.
    return provideFabuLinliActivityPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private FabuLinliActivityModule fabuLinliActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public FabuLinliActivityComponent build() {
      // Throws IllegalStateException naming whichever required part is still null. The module is
      // checked before the AppComponent.
      if (fabuLinliActivityModule == null) {
        throw new IllegalStateException(
            FabuLinliActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFabuLinliActivityComponent(this);
    }

    public Builder fabuLinliActivityModule(FabuLinliActivityModule fabuLinliActivityModule) {
      // A null argument throws NullPointerException immediately, so a later build cannot see a
      // null that was explicitly passed.
      this.fabuLinliActivityModule = Preconditions.checkNotNull(fabuLinliActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
