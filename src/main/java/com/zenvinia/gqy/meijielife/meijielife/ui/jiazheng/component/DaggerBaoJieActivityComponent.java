/*
 * Generated Dagger implementation of BaoJieActivityComponent. A Builder collects the
 * BaoJieActivityModule and the AppComponent, and initialize wires the module's factories into
 * providers. inject then hands the presenter and interactor providers to the activity's members
 * injector. ApiService reaches the interactor factory through a small adapter that calls
 * AppComponent.getService() on demand. Typical use is
 * builder().appComponent(...).baoJieActivityModule(...).build().inject(activity).
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaoJieActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaoJieActivityModule_ProvideBaoJieActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaoJieActivityModule_ProvideBaoJieActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaoJieActivityModule_ProvideBaoJieInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaoJieActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaoJieActivityComponent implements BaoJieActivityComponent {
  private MembersInjector<JiaZhengBaoJieActivity> jiaZhengBaoJieActivityMembersInjector;

  private Provider<JiaZhengBaoJieActivity> provideBaoJieActivityProvider;

  private Provider<BaoJieActivityPresenter> provideBaoJieActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<LifeAndServiceInteractor> provideBaoJieInteractorProvider;

  /**
   * Only reached from Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerBaoJieActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call receives a provider field, so a provider
   * must be assigned before the one that takes it. Moving the presenter line above the activity
   * provider would pass null into the presenter factory.
   */
  private void initialize(final Builder builder) {

    this.provideBaoJieActivityProvider =
        BaoJieActivityModule_ProvideBaoJieActivityFactory.create(builder.baoJieActivityModule);

    this.provideBaoJieActivityPresenterProvider =
        BaoJieActivityModule_ProvideBaoJieActivityPresenterFactory.create(
            builder.baoJieActivityModule, provideBaoJieActivityProvider);

    // No instance is taken from AppComponent here; the adapter defers getService() until a
    // provider asks for an ApiService.
    this.getServiceProvider =
        new com_zenvinia_gqy_meijielife_meijielife_base_AppComponent_getService(
            builder.appComponent);

    this.provideBaoJieInteractorProvider =
        BaoJieActivityModule_ProvideBaoJieInteractorFactory.create(
            builder.baoJieActivityModule, getServiceProvider);

    // The activity receives its presenter and interactor through these two providers, in this
    // argument order.
    this.jiaZhengBaoJieActivityMembersInjector =
        JiaZhengBaoJieActivity_MembersInjector.create(
            provideBaoJieActivityPresenterProvider, provideBaoJieInteractorProvider);
  }

  @Override
  public JiaZhengBaoJieActivity inject(JiaZhengBaoJieActivity baoJieActivity) {
    jiaZhengBaoJieActivityMembersInjector.injectMembers(baoJieActivity);
    return baoJieActivity;
  }

  /**
   * Nothing in this class caches a result; every call goes back to the module factory's get().
   */
  @Override
  public BaoJieActivityPresenter presenter() {
    return provideBaoJieActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideBaoJieInteractorProvider.get();
  }

  public static final class Builder {
    private BaoJieActivityModule baoJieActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory, and a missing one fails here with an IllegalStateException naming
     * the class. A null passed to a setter fails earlier, inside Preconditions.checkNotNull.
     */
    public BaoJieActivityComponent build() {
      if (baoJieActivityModule == null) {
        throw new IllegalStateException(
            BaoJieActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaoJieActivityComponent(this);
    }

    public Builder baoJieActivityModule(BaoJieActivityModule baoJieActivityModule) {
      this.baoJieActivityModule = Preconditions.checkNotNull(baoJieActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the component-dependency method getService() to the Factory interface that generated
   * factories accept.
   */
  private static class com_zenvinia_gqy_meijielife_meijielife_base_AppComponent_getService
      implements Factory<ApiService> {
    private final AppComponent appComponent;

    com_zenvinia_gqy_meijielife_meijielife_base_AppComponent_getService(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Throws with the given message if AppComponent returns null, since getService is not marked
      // @Nullable; the check runs on every call.
      return Preconditions.checkNotNull(
          appComponent.getService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
