/*
 * Builds a ZhouBianYouhuiActivityPresenter on demand: get() takes the activity from
 * zhouBianYouhuiActivityProvider, then passes it to the module's
 * provideZhouBianYouhuiActivityPresenter, which builds a new presenter. The activity provider is
 * asked first, so any failure there happens before the module method is reached. Nothing is cached
 * in this class, so each call gives a fresh presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ZhouBianYouhuiActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityPresenterFactory
    implements Factory<ZhouBianYouhuiActivityPresenter> {
  private final ZhouBianYouhuiActivityModule module;

  private final Provider<ZhouBianYouhuiActivity> zhouBianYouhuiActivityProvider;

  public ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityPresenterFactory(
      ZhouBianYouhuiActivityModule module,
      Provider<ZhouBianYouhuiActivity> zhouBianYouhuiActivityProvider) {
    // These null checks rely on Java assertions; with assertions off, a null module or provider is
    // stored and causes a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert zhouBianYouhuiActivityProvider != null;
    this.zhouBianYouhuiActivityProvider = zhouBianYouhuiActivityProvider;
  }

  @Override
  public ZhouBianYouhuiActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideZhouBianYouhuiActivityPresenter(zhouBianYouhuiActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZhouBianYouhuiActivityPresenter> create(
      ZhouBianYouhuiActivityModule module,
      Provider<ZhouBianYouhuiActivity> zhouBianYouhuiActivityProvider) {
    return new ZhouBianYouhuiActivityModule_ProvideZhouBianYouhuiActivityPresenterFactory(
        module, zhouBianYouhuiActivityProvider);
  }
}
