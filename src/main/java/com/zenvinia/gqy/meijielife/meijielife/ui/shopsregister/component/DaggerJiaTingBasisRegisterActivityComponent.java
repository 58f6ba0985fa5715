/*
 * Builds the objects behind the household registration screen from a module and the app-wide
 * AppComponent. A Builder from builder() must receive both inputs before build() runs initialize
 * once. Here initialize wires the interactor first, from the AppComponent's ApiService, then the
 * module's activity and the presenter that depends on it. The members injector gets the interactor
 * and presenter providers, and presenter() and getShopRegisterInteractor() read those same
 * providers directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingBasisRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingBasisRegisterActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.JiaTingBasisRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.JiaTingBasisRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.JiaTingBasisRegisterActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerJiaTingBasisRegisterActivityComponent
    implements JiaTingBasisRegisterActivityComponent {
  /**
   * Assigned last, since its create call takes both providers built earlier in initialize.
   */
  private MembersInjector<JiaTingBasisRegisterActivity> jiaTingBasisRegisterActivityMembersInjector;

  private Provider<JiaTingBasisRegisterActivityPresenter>
      provideJiaTingBasisRegisterPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  /**
   * Memoized through DoubleCheck, so one activity object is used for the whole component.
   */
  private Provider<JiaTingBasisRegisterActivity> provideJiaTingBasisRegisterProvider;

  private DaggerJiaTingBasisRegisterActivityComponent(Builder builder) {
    // Only enforced with assertions enabled; build() is the only caller of this constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Built first here because the interactor factory below needs it; it takes no other providers.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Holds the AppComponent that was in the builder when initialize ran.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // The service is requested afresh on each get(); a null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so each get() reaches the module factory again.
    this.provideLoginInteractorProvider =
        JiaTingBasisRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.jiaTingBasisRegisterActivityModule, getServiceProvider);

    // Must be assigned before the presenter provider, which receives it; the interactor chain
    // above does not depend on it.
    this.provideJiaTingBasisRegisterProvider =
        DoubleCheck.provider(
            JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterFactory.create(
                builder.jiaTingBasisRegisterActivityModule));

    // Cached after the first get(), so presenter() and the injector share one presenter per
    // component.
    this.provideJiaTingBasisRegisterPresenterProvider =
        DoubleCheck.provider(
            JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterPresenterFactory.create(
                builder.jiaTingBasisRegisterActivityModule,
                provideJiaTingBasisRegisterProvider));

    this.jiaTingBasisRegisterActivityMembersInjector =
        JiaTingBasisRegisterActivity_MembersInjector.create(
            provideLoginInteractorProvider, provideJiaTingBasisRegisterPresenterProvider);
  }

  @Override
  public JiaTingBasisRegisterActivity inject(JiaTingBasisRegisterActivity jiaTingBasisRegisterActivity) {
    // Sets the activity's members from the two providers and returns the same activity.
    jiaTingBasisRegisterActivityMembersInjector.injectMembers(jiaTingBasisRegisterActivity);
    return jiaTingBasisRegisterActivity;
  }

  @Override
  public JiaTingBasisRegisterActivityPresenter presenter() {
    return provideJiaTingBasisRegisterPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private JiaTingBasisRegisterActivityModule jiaTingBasisRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public JiaTingBasisRegisterActivityComponent build() {
      // Fails fast with IllegalStateException naming the missing type, before any provider is
      // wired.
      if (jiaTingBasisRegisterActivityModule == null) {
        throw new IllegalStateException(
            JiaTingBasisRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiaTingBasisRegisterActivityComponent(this);
    }

    public Builder jiaTingBasisRegisterActivityModule(JiaTingBasisRegisterActivityModule jiaTingBasisRegisterActivityModule) {
      // Null is refused immediately; setting again replaces the earlier module.
      this.jiaTingBasisRegisterActivityModule = Preconditions.checkNotNull(jiaTingBasisRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
