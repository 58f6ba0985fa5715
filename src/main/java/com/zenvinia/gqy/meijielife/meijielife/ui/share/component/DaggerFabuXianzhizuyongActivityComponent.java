package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuXianzhizuyongActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuXianzhizuyongActivityModule_ProvideShareDataInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuXianzhizuyongActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFabuXianzhizuyongActivityComponent
    implements FabuXianzhizuyongActivityComponent {
  private Provider<ApiService> getServiceProvider;

  private Provider<ShareDataInteractor> provideShareDataInteractorProvider;

  private Provider<FabuXianzhizuyongActivity> provideFabuXianzhizuyongActivityProvider;

  private Provider<FabuXianzhizuyongActivityPresenter>
      provideFabuXianzhizuyongActivityPresenterProvider;

  private MembersInjector<FabuXianzhizuyongActivity> fabuXianzhizuyongActivityMembersInjector;

  private DaggerFabuXianzhizuyongActivityComponent(Builder builder) {
    // build is the sole caller and always passes a non-null builder. The assert runs only when
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Holds the builder's AppComponent captured when this factory is built. Each get() calls
    // getService() again and throws NullPointerException with the message below if it returns
    // null.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unwrapped, so each injection runs the module method anew with the current service.
    this.provideShareDataInteractorProvider =
        FabuXianzhizuyongActivityModule_ProvideShareDataInteractorFactory.create(
            builder.fabuXianzhizuyongActivityModule, getServiceProvider);

    // DoubleCheck keeps the first activity the module returns and reuses it for every later get()
    // on this component.
    this.provideFabuXianzhizuyongActivityProvider =
        DoubleCheck.provider(
            FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityFactory.create(
                builder.fabuXianzhizuyongActivityModule));

    // Must follow the activity assignment, because the factory takes the provider field's value
    // now. With the order reversed, it would hold null. The presenter is also cached, giving one
    // per component.
    this.provideFabuXianzhizuyongActivityPresenterProvider =
        DoubleCheck.provider(
            FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityPresenterFactory.create(
                builder.fabuXianzhizuyongActivityModule,
                provideFabuXianzhizuyongActivityProvider));

    // Captures the interactor provider first and the presenter provider second. All providers must
    // already be set, which puts this last.
    this.fabuXianzhizuyongActivityMembersInjector =
        FabuXianzhizuyongActivity_MembersInjector.create(
            provideShareDataInteractorProvider, provideFabuXianzhizuyongActivityPresenterProvider);
  }

  @Override
  public FabuXianzhizuyongActivity inject(FabuXianzhizuyongActivity fabuXianzhizuyongActivity) {
    fabuXianzhizuyongActivityMembersInjector.injectMembers(fabuXianzhizuyongActivity);
    return fabuXianzhizuyongActivity;
  }

  @Override
  public FabuXianzhizuyongActivityPresenter presenter() {
    // The only accessor besides inject. It yields the same presenter instance that injection uses.
    return provideFabuXianzhizuyongActivityPresenterProvider.get();
  }

  public static final class Builder {
    private FabuXianzhizuyongActivityModule fabuXianzhizuyongActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both parts. A missing module throws IllegalStateException before the AppComponent
     * is even checked.
     */
    public FabuXianzhizuyongActivityComponent build() {
      if (fabuXianzhizuyongActivityModule == null) {
        throw new IllegalStateException(
            FabuXianzhizuyongActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFabuXianzhizuyongActivityComponent(this);
    }

    public Builder fabuXianzhizuyongActivityModule(
        FabuXianzhizuyongActivityModule fabuXianzhizuyongActivityModule) {
      // Null fails here with NullPointerException, so build's null checks only detect setters that
      // were skipped.
      this.fabuXianzhizuyongActivityModule =
          Preconditions.checkNotNull(fabuXianzhizuyongActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
