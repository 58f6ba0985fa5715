/*
 * Assembles the objects a FabuJiaohuanActivity needs from a FabuJiaohuanActivityModule and an
 * AppComponent, both supplied through Builder. initialize links four providers into a chain.
 * ApiService comes from the AppComponent, the FabuJiaohuanInteractor is built from that service,
 * the module supplies the activity, and the presenter is built from that activity provider. inject
 * pushes the interactor and presenter into an activity's fields, and presenter() and
 * getShopRegisterInteractor() read from the same providers. Only the activity and presenter
 * providers are memoized per component, so inject and presenter() share one presenter while the
 * interactor is requested anew each time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuJiaohuanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuJiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuJiaohuanActivityModule_ProvideBaoJieRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuJiaohuanActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuJiaohuanActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFabuJiaohuanActivityComponent implements FabuJiaohuanActivityComponent {
  private Provider<ApiService> getServiceProvider;

  private Provider<FabuJiaohuanInteractor> provideLoginInteractorProvider;

  private Provider<FabuJiaohuanActivity> provideBaoFabuJiaohuanActivityProvider;

  private Provider<FabuJiaohuanActivityPresenter> provideBaoJieRegisterPresenterProvider;

  private MembersInjector<FabuJiaohuanActivity> fabuJiaohuanActivityMembersInjector;

  private DaggerFabuJiaohuanActivityComponent(Builder builder) {
    // The only caller is build, which passes itself, and this check runs only when assertions are
    // enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Takes appComponent from the builder once, when the factory is created. Each get() then calls
    // getService() again. A null result throws NullPointerException with the message below instead
    // of being injected.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so every get() runs the module's provide method again with
    // whatever getServiceProvider returns at that moment.
    this.provideLoginInteractorProvider =
        FabuJiaohuanActivityModule_ProvideLoginInteractorFactory.create(
            builder.fabuJiaohuanActivityModule, getServiceProvider);

    // DoubleCheck runs the module factory on the first get() and returns that same activity on
    // every later call to this component.
    this.provideBaoFabuJiaohuanActivityProvider =
        DoubleCheck.provider(
            FabuJiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory.create(
                builder.fabuJiaohuanActivityModule));

    // This must stay after the activity provider is assigned, because the factory captures the
    // field's current value. If the two statements were swapped, it would capture null. The
    // presenter is memoized as well, so each component has exactly one.
    this.provideBaoJieRegisterPresenterProvider =
        DoubleCheck.provider(
            FabuJiaohuanActivityModule_ProvideBaoJieRegisterPresenterFactory.create(
                builder.fabuJiaohuanActivityModule, provideBaoFabuJiaohuanActivityProvider));

    // Built last because it captures both provider fields. The providers are asked for values only
    // when injectMembers runs.
    this.fabuJiaohuanActivityMembersInjector =
        FabuJiaohuanActivity_MembersInjector.create(
            provideLoginInteractorProvider, provideBaoJieRegisterPresenterProvider);
  }

  /**
   * Fills the fields of the given instance and returns that same instance rather than a new one.
   */
  @Override
  public FabuJiaohuanActivity inject(FabuJiaohuanActivity baoJieRegisterActivity) {
    fabuJiaohuanActivityMembersInjector.injectMembers(baoJieRegisterActivity);
    return baoJieRegisterActivity;
  }

  @Override
  public FabuJiaohuanActivityPresenter presenter() {
    // Returns the memoized presenter, which is the same object inject placed into the activity.
    return provideBaoJieRegisterPresenterProvider.get();
  }

  @Override
  public FabuJiaohuanInteractor getShopRegisterInteractor() {
    // Each call goes through the unmemoized provider, so the module method runs again.
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private FabuJiaohuanActivityModule fabuJiaohuanActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. For example, calling only appComponent(...) fails on the module
     * check first with an IllegalStateException that names the module class.
     */
    public FabuJiaohuanActivityComponent build() {
      if (fabuJiaohuanActivityModule == null) {
        throw new IllegalStateException(
            FabuJiaohuanActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFabuJiaohuanActivityComponent(this);
    }

    public Builder fabuJiaohuanActivityModule(
        FabuJiaohuanActivityModule fabuJiaohuanActivityModule) {
      // Null is rejected here with NullPointerException, so build's checks catch only setters that
      // were never called.
      this.fabuJiaohuanActivityModule = Preconditions.checkNotNull(fabuJiaohuanActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
