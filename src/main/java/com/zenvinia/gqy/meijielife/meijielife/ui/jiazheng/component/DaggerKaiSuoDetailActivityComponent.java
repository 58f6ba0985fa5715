/*
 * Assembles the object graph for KaiSuoDetailActivity from two inputs: a
 * KaiSuoDetailActivityModule and an AppComponent, both gathered by the nested Builder. The
 * constructor wires providers in dependency order. The activity provider feeds the presenter
 * provider, and the parent's ApiService feeds the interactor provider. Both of those feed the
 * members injector used by inject. presenter() and getHomeInteractor() read from the same
 * providers as the injector, so the activity and direct callers share one set of bindings.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.KaiSuoDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.KaiSuoDetailActivityModule_ProvideKaiSuoDetailInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.KaiSuoDetailActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKaiSuoDetailActivityComponent implements KaiSuoDetailActivityComponent {
  private Provider<KaiSuoDetailActivity> provideKaiSuoDetailActivityProvider;

  private Provider<KaiSuoDetailActivityPresenter>
      provideKaiSuoDetailActivityPresenterProvider;

  /**
   * This is the only binding here that comes from the parent AppComponent rather than from
   * KaiSuoDetailActivityModule.
   */
  private Provider<ApiService> getServiceProvider;

  private Provider<LifeAndServiceInteractor> provideKaiSuoDetailInteractorProvider;

  private MembersInjector<KaiSuoDetailActivity> kaiSuoDetailActivityMembersInjector;

  private DaggerKaiSuoDetailActivityComponent(Builder builder) {
    // The assert runs only when the JVM has assertions enabled. The practical guard is that this
    // constructor is private and reached only through Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This must be created first because the presenter factory below takes it as an argument.
    // Moving it later would hand that factory a null provider.
    this.provideKaiSuoDetailActivityProvider =
        KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityFactory.create(
            builder.kaiSuoDetailActivityModule);

    this.provideKaiSuoDetailActivityPresenterProvider =
        KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityPresenterFactory.create(
            builder.kaiSuoDetailActivityModule, provideKaiSuoDetailActivityProvider);

    // The AppComponent reference is captured when initialize runs, but getService() is called on
    // every get(). A null from the parent therefore fails with NullPointerException when get() is
    // called, not during build().
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideKaiSuoDetailInteractorProvider =
        KaiSuoDetailActivityModule_ProvideKaiSuoDetailInteractorFactory.create(
            builder.kaiSuoDetailActivityModule, getServiceProvider);

    // This needs both the presenter and interactor providers already assigned, so it must stay the
    // last step.
    this.kaiSuoDetailActivityMembersInjector =
        KaiSuoDetailActivity_MembersInjector.create(
                provideKaiSuoDetailActivityPresenterProvider, provideKaiSuoDetailInteractorProvider);
  }

  @Override
  public KaiSuoDetailActivity inject(KaiSuoDetailActivity kaiSuoActivity) {
    // Fills the activity's injected members in place and returns the same instance it was given.
    kaiSuoDetailActivityMembersInjector.injectMembers(kaiSuoActivity);
    return kaiSuoActivity;
  }

  @Override
  public KaiSuoDetailActivityPresenter presenter() {
    return provideKaiSuoDetailActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    return provideKaiSuoDetailInteractorProvider.get();
  }

  public static final class Builder {
    private KaiSuoDetailActivityModule kaiSuoDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public KaiSuoDetailActivityComponent build() {
      // Each check turns a forgotten setter into an IllegalStateException naming the missing type.
      // For example, skipping appComponent(...) gives the AppComponent canonical name followed by
      // " must be set".
      if (kaiSuoDetailActivityModule == null) {
        throw new IllegalStateException(
            KaiSuoDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKaiSuoDetailActivityComponent(this);
    }

    public Builder kaiSuoDetailActivityModule(KaiSuoDetailActivityModule kaiSuoDetailActivityModule) {
      // A null argument fails here at once with NullPointerException. So build() sees null only
      // when this setter was never called.
      this.kaiSuoDetailActivityModule = Preconditions.checkNotNull(kaiSuoDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
