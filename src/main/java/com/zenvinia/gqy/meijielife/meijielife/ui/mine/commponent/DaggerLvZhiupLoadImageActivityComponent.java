/*
 * Supplies LvZhiupLoadImageActivity with its presenter and interactor. The builder collects a
 * module and an app component, and initialize chains providers so that each is created after the
 * ones it consumes, ending with a members injector. inject fills the activity's fields through
 * that injector, and the two getters expose the same providers directly. The presenter is memoized
 * per component instance; the interactor and the API service are fetched anew on each request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.LvZhiupLoadImageInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.LvZhiupLoadImageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.LvZhiupLoadImageActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLvZhiupLoadImageActivityComponent implements LvZhiupLoadImageActivityComponent {
  private Provider<LvZhiupLoadImageActivity> provideLvZhiupLoadImageActivityProvider;

  private Provider<LvZhiupLoadImageActivityPresenter> provideLvZhiupLoadImageActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<LvZhiupLoadImageInteractor> provideLvZhiupLoadImageInteractorProvider;

  private MembersInjector<LvZhiupLoadImageActivity> lvZhiupLoadImageActivityMembersInjector;

  private DaggerLvZhiupLoadImageActivityComponent(Builder builder) {
    // Active only with assertions enabled. The builder is always the one build() passes in.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the module factory run a single time and cache its result. The presenter
    // provider below depends on this field being set first.
    this.provideLvZhiupLoadImageActivityProvider =
        DoubleCheck.provider(
            LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityFactory.create(
                builder.lvZhiupLoadImageActivityModule));

    // Memoized, so calling presenter() three times creates one presenter and returns it three
    // times. It is built with the activity provider rather than an activity instance.
    this.provideLvZhiupLoadImageActivityPresenterProvider =
        DoubleCheck.provider(
            LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityPresenterFactory.create(
                builder.lvZhiupLoadImageActivityModule,
                provideLvZhiupLoadImageActivityProvider));

    // Reads the service from the app component on every get(). If getService() returns null, a
    // NullPointerException with the message below is thrown instead.
    this.getServiceProvider =
        new Factory<ApiService>() {
          // Copied from the builder when initialize runs. build() has already refused a null app
          // component, so this is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Without DoubleCheck, each request for the interactor calls the module factory again. Its
    // argument getServiceProvider must already be assigned.
    this.provideLvZhiupLoadImageInteractorProvider =
        LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageInteractorFactory.create(
            builder.lvZhiupLoadImageActivityModule, getServiceProvider);

    // Created last because it takes both the presenter and interactor providers, which are set by
    // the statements above.
    this.lvZhiupLoadImageActivityMembersInjector =
        LvZhiupLoadImageActivity_MembersInjector.create(
            provideLvZhiupLoadImageActivityPresenterProvider,
            provideLvZhiupLoadImageInteractorProvider);
  }

  @Override
  public LvZhiupLoadImageActivity inject(LvZhiupLoadImageActivity lvZhiupLoadImageActivity) {
    // Delegates field filling to the injector from initialize, then returns the same activity it
    // received.
    lvZhiupLoadImageActivityMembersInjector.injectMembers(lvZhiupLoadImageActivity);
    return lvZhiupLoadImageActivity;
  }

  @Override
  public LvZhiupLoadImageActivityPresenter presenter() {
    return provideLvZhiupLoadImageActivityPresenterProvider.get();
  }

  /**
   * Each call yields whatever the module factory returns for that request; no instance is kept
   * here.
   */
  @Override
  public LvZhiupLoadImageInteractor getLvZhiupLoadImageInteractor() {
    return provideLvZhiupLoadImageInteractorProvider.get();
  }

  public static final class Builder {
    private LvZhiupLoadImageActivityModule lvZhiupLoadImageActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public LvZhiupLoadImageActivityComponent build() {
      // A missing module or app component fails here with IllegalStateException naming the class,
      // before the constructor runs.
      if (lvZhiupLoadImageActivityModule == null) {
        throw new IllegalStateException(
            LvZhiupLoadImageActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLvZhiupLoadImageActivityComponent(this);
    }

    public Builder lvZhiupLoadImageActivityModule(
        LvZhiupLoadImageActivityModule lvZhiupLoadImageActivityModule) {
      // Null is rejected at once. A later call overwrites the stored module.
      this.lvZhiupLoadImageActivityModule = Preconditions.checkNotNull(lvZhiupLoadImageActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter: the check runs at once, and the last value set wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
