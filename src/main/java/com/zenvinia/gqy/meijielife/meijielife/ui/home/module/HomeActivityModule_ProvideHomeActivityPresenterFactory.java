/*
 * Dagger factory for HomeActivityPresenter. Each get() first pulls a HomeActivity from the
 * injected provider, passes it to the module's provideHomeActivityPresenter, and rejects a null
 * result. The factory caches nothing, so a new presenter comes back on every call unless the
 * caller wraps it in a scoping provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.HomeActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeActivityPresenterFactory
    implements Factory<HomeActivityPresenter> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  public HomeActivityModule_ProvideHomeActivityPresenterFactory(
      HomeActivityModule module, Provider<HomeActivity> homeActivityProvider) {
    assert module != null;
    this.module = module;
    assert homeActivityProvider != null;
    this.homeActivityProvider = homeActivityProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    // The NullPointerException carries this message, naming the @Provides rule that was broken.
    return Preconditions.checkNotNull(
        module.provideHomeActivityPresenter(homeActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeActivityPresenter> create(
      HomeActivityModule module, Provider<HomeActivity> homeActivityProvider) {
    return new HomeActivityModule_ProvideHomeActivityPresenterFactory(
        module, homeActivityProvider);
  }
}
