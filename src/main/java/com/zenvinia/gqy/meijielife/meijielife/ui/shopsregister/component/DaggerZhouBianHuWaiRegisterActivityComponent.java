/*
 * Wires ZhouBianHuwaiRegisterActivity to its presenter and ShopRegisterInteractor. It takes the
 * activity and presenter provisions from ZhouBianHuWaiRegisterActivityModule and the ApiService
 * from AppComponent. Unlike a no-op injector, inject hands the activity to a members injector
 * built from the presenter and interactor providers, so the activity's injected fields are filled
 * from this graph. The presenter is cached per component, so the injected presenter and the one
 * from presenter() are the same object. The interactor is produced anew through the module factory
 * on each request. The Builder must receive both inputs before build, which runs initialize once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhouBianHuWaiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhouBianHuWaiRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuWaiRegisterActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuwaiRegisterActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhouBianHuWaiRegisterActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerZhouBianHuWaiRegisterActivityComponent implements ZhouBianHuWaiRegisterActivityComponent {
  /**
   * Cached once by DoubleCheck; feeds the presenter factory as its activity dependency.
   */
  private Provider<ZhouBianHuwaiRegisterActivity> provideZhouBianHuwaiRegisterActivityProvider;

  /**
   * Shared by presenter() and the members injector, so both yield the one cached presenter.
   */
  private Provider<ZhouBianHuWaiRegisterActivityPresenter> provideZhouBianHuWaiRegisterActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  /**
   * Uncached; the members injector and getShopRegisterInteractor() each trigger their own module
   * factory call.
   */
  private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

  /**
   * Holds the injector that receives the presenter and interactor providers; it is set last in
   * initialize because it needs both.
   */
  private MembersInjector<ZhouBianHuwaiRegisterActivity> zhouBianHuwaiRegisterActivityMembersInjector;

  private DaggerZhouBianHuWaiRegisterActivityComponent(Builder builder) {
    // Checked only when assertions are enabled; build always supplies a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: activity, then presenter, then ApiService, then
   * interactor, then the members injector. Each create call receives the earlier fields as they
   * stand, so moving a line up would pass null.
   */
  private void initialize(final Builder builder) {

    this.provideZhouBianHuwaiRegisterActivityProvider =
        DoubleCheck.provider(
            ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuwaiRegisterActivityFactory.create(
                builder.zhouBianHuWaiRegisterActivityModule));

    this.provideZhouBianHuWaiRegisterActivityPresenterProvider =
        DoubleCheck.provider(
            ZhouBianHuWaiRegisterActivityModule_ProvideZhouBianHuWaiRegisterActivityPresenterFactory.create(
                builder.zhouBianHuWaiRegisterActivityModule,
                provideZhouBianHuwaiRegisterActivityProvider));

    // Keeps its own copy of builder.appComponent and calls getService() on every get(); a null
    // result throws NullPointerException with the message below.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideLoginInteractorProvider =
        ZhouBianHuWaiRegisterActivityModule_ProvideLoginInteractorFactory.create(
            builder.zhouBianHuWaiRegisterActivityModule, getServiceProvider);

    // The activity's members injector pulls from these two providers when inject runs, not when it
    // is created here.
    this.zhouBianHuwaiRegisterActivityMembersInjector =
        ZhouBianHuwaiRegisterActivity_MembersInjector.create(
            provideZhouBianHuWaiRegisterActivityPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public ZhouBianHuwaiRegisterActivity inject(ZhouBianHuwaiRegisterActivity mZhouBianHuwaiRegisterActivity) {
    // Fills the activity's injected fields from the presenter and interactor providers, then
    // returns the same activity so the call can be used inline.
    zhouBianHuwaiRegisterActivityMembersInjector.injectMembers(mZhouBianHuwaiRegisterActivity);
    return mZhouBianHuwaiRegisterActivity;
  }

  @Override
  public ZhouBianHuWaiRegisterActivityPresenter presenter() {
    return provideZhouBianHuWaiRegisterActivityPresenterProvider.get();
  }

  @Override
  public ShopRegisterInteractor getShopRegisterInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private ZhouBianHuWaiRegisterActivityModule zhouBianHuWaiRegisterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or AppComponent with IllegalStateException naming the class, so
     * initialize never sees a null input.
     */
    public ZhouBianHuWaiRegisterActivityComponent build() {
      if (zhouBianHuWaiRegisterActivityModule == null) {
        throw new IllegalStateException(
            ZhouBianHuWaiRegisterActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhouBianHuWaiRegisterActivityComponent(this);
    }

    public Builder zhouBianHuWaiRegisterActivityModule(
        ZhouBianHuWaiRegisterActivityModule zhouBianHuWaiRegisterActivityModule) {
      // checkNotNull throws NullPointerException for a null module at set time instead of letting
      // it surface later in build.
      this.zhouBianHuWaiRegisterActivityModule =
          Preconditions.checkNotNull(zhouBianHuWaiRegisterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here; the stored AppComponent is what the ApiService factory later reads.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
