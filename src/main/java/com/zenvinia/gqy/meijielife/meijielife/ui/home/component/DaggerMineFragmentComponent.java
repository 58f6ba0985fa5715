/*
 * Assembles the "mine" fragment's objects from a MineFragmentModule and an AppComponent. The
 * builder requires both, initialize links them into providers, and inject or the two accessors
 * serve from those providers. The fragment and presenter providers are memoized, so a component
 * keeps one presenter tied to one fragment. The HomeInteractor goes back to the module on each
 * get, using the ApiService obtained from the AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.MineFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.MineFragment_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.MineFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.MineFragmentModule_ProvideHomeInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.MineFragmentModule_ProvideMineFragmentFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.MineFragmentModule_ProvideMineFragmentPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.MineFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  private Provider<MineFragment> provideMineFragmentProvider;

  private Provider<MineFragmentPresenter> provideMineFragmentPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<HomeInteractor> provideHomeInteractorProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because each create call captures providers already
   * set. The members injector is built last from the presenter and interactor providers.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider runs the module method at most once and hands back that first result on
    // every later get.
    this.provideMineFragmentProvider =
        DoubleCheck.provider(
            MineFragmentModule_ProvideMineFragmentFactory.create(builder.mineFragmentModule));

    this.provideMineFragmentPresenterProvider =
        DoubleCheck.provider(
            MineFragmentModule_ProvideMineFragmentPresenterFactory.create(
                builder.mineFragmentModule, provideMineFragmentProvider));

    // Forwards to appComponent.getService on every get. checkNotNull turns a null service into a
    // NullPointerException with this message.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is not wrapped in DoubleCheck, so every inject and getHomeInteractor call
    // invokes the module method again.
    this.provideHomeInteractorProvider =
        MineFragmentModule_ProvideHomeInteractorFactory.create(
            builder.mineFragmentModule, getServiceProvider);

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(
            provideMineFragmentPresenterProvider, provideHomeInteractorProvider);
  }

  /**
   * Fills the fragment's injected presenter and interactor, then returns the same instance.
   */
  @Override
  public MineFragment inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
    return mineFragment;
  }

  @Override
  public MineFragmentPresenter presenter() {
    return provideMineFragmentPresenterProvider.get();
  }

  @Override
  public HomeInteractor getHomeInteractor() {
    return provideHomeInteractorProvider.get();
  }

  public static final class Builder {
    private MineFragmentModule mineFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input raises IllegalStateException naming its class. For example, a builder given
     * only mineFragmentModule fails on AppComponent.
     */
    public MineFragmentComponent build() {
      if (mineFragmentModule == null) {
        throw new IllegalStateException(MineFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFragmentComponent(this);
    }

    public Builder mineFragmentModule(MineFragmentModule mineFragmentModule) {
      // checkNotNull throws NullPointerException for a null module, so build never sees one.
      this.mineFragmentModule = Preconditions.checkNotNull(mineFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
