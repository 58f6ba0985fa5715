/*
 * Builds the dependencies for JiaTingXiuXianDetailActivity from a
 * JiaTingXiuXianDetailActivityModule and an AppComponent, both supplied through Builder before
 * build(). initialize chains the providers: the activity provider feeds the presenter provider,
 * and an ApiService provider that reads from AppComponent feeds the interactor provider. The
 * presenter and interactor providers in turn feed the members injector. inject fills an activity's
 * fields from those providers, while presenter() and getHomeInteractor() return provider values
 * directly with no caching in this class.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianDetailActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerJiaTingXiuXianDetailActivityComponent
    implements JiaTingXiuXianDetailActivityComponent {
  /**
   * Assigned last in initialize; inject depends on it.
   */
  private MembersInjector<JiaTingXiuXianDetailActivity> jiaTingXiuXianDetailActivityMembersInjector;
  private Provider<JiaTingXiuXianDetailActivity> provideJiaTingXiuXianDetailActivityProvider;
  private Provider<JiaTingXiuXianDetailActivityPresenter>
      provideJiaTingXiuXianDetailActivityPresenterProvider;
  /**
   * Delegates to AppComponent.getService() on each get(), so the service is fetched only when the
   * interactor provider needs it.
   */
  private Provider<ApiService> getServiceProvider;
  private Provider<LifeAndServiceInteractor> provideJiaTingXiuXianDetailInteractorProvider;

  /**
   * Private; instances come only from Builder.build(), after it has checked both inputs.
   */
  private DaggerJiaTingXiuXianDetailActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow dependency order, because each provider field is read as an argument by
   * the next factory; swapping two of them would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.provideJiaTingXiuXianDetailActivityProvider =
        JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityFactory.create(
            builder.jiaTingXiuXianDetailActivityModule);

    // Uses the activity provider assigned just above, together with the module.
    this.provideJiaTingXiuXianDetailActivityPresenterProvider =
        JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityPresenterFactory
            .create(
                builder.jiaTingXiuXianDetailActivityModule,
                provideJiaTingXiuXianDetailActivityProvider);

    this.getServiceProvider =
        new Factory<ApiService>() {
          // Copies the AppComponent out of the builder when initialize runs, so this provider
          // keeps no reference to the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // If AppComponent returns null, this throws a NullPointerException with the given
            // message instead of passing null on.
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on getServiceProvider being assigned above.
    this.provideJiaTingXiuXianDetailInteractorProvider =
        JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailInteractorFactory.create(
            builder.jiaTingXiuXianDetailActivityModule, getServiceProvider);

    // Takes the presenter provider first and the interactor provider second, matching the
    // injector's create signature.
    this.jiaTingXiuXianDetailActivityMembersInjector =
        JiaTingXiuXianDetailActivity_MembersInjector.create(
            provideJiaTingXiuXianDetailActivityPresenterProvider,
            provideJiaTingXiuXianDetailInteractorProvider);
  }

  @Override
  public JiaTingXiuXianDetailActivity inject(JiaTingXiuXianDetailActivity activity) {
    // Sets the activity's injected fields in place and returns the same object.
    jiaTingXiuXianDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public JiaTingXiuXianDetailActivityPresenter presenter() {
    // Each call goes through get() again, because this class holds no cached presenter.
    return provideJiaTingXiuXianDetailActivityPresenterProvider.get();
  }

  @Override
  public LifeAndServiceInteractor getHomeInteractor() {
    // Same as presenter(): each call asks the interactor provider again.
    return provideJiaTingXiuXianDetailInteractorProvider.get();
  }

  /**
   * Holds the module and AppComponent until build(); each setter returns this for chaining and
   * rejects null right away.
   */
  public static final class Builder {
    private JiaTingXiuXianDetailActivityModule jiaTingXiuXianDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public JiaTingXiuXianDetailActivityComponent build() {
      // For example, build() with only appComponent(...) set throws IllegalStateException naming
      // this module's canonical class.
      if (jiaTingXiuXianDetailActivityModule == null) {
        throw new IllegalStateException(
            JiaTingXiuXianDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      // Only reached once the module is set, so when both inputs are missing, only the module is
      // reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJiaTingXiuXianDetailActivityComponent(this);
    }

    public Builder jiaTingXiuXianDetailActivityModule(
        JiaTingXiuXianDetailActivityModule jiaTingXiuXianDetailActivityModule) {
      // A null argument fails here at once rather than later in build().
      this.jiaTingXiuXianDetailActivityModule =
          Preconditions.checkNotNull(jiaTingXiuXianDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
