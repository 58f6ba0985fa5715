/*
 * Dagger Factory that builds the registration presenter. Its get() first pulls an activity from
 * zhongdiangongRegisterActivityProvider and then passes it to the module's
 * provideZhongdiangongRegisterPresenter. The factory keeps neither value, so each get() asks the
 * provider again and constructs a new presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhongdiangongRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterPresenterFactory
    implements Factory<ZhongdiangongRegisterActivityPresenter> {
  private final ZhongdiangongRegisterActivityModule module;

  /**
   * Supplies the presenter's activity argument. It is read inside get(), not in the constructor,
   * so the activity is needed only when a presenter is requested.
   */
  private final Provider<ZhongdiangongRegisterActivity> zhongdiangongRegisterActivityProvider;

  public ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterPresenterFactory(
      ZhongdiangongRegisterActivityModule module,
      Provider<ZhongdiangongRegisterActivity> zhongdiangongRegisterActivityProvider) {
    assert module != null;
    this.module = module;
    assert zhongdiangongRegisterActivityProvider != null;
    this.zhongdiangongRegisterActivityProvider = zhongdiangongRegisterActivityProvider;
  }

  @Override
  public ZhongdiangongRegisterActivityPresenter get() {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideZhongdiangongRegisterPresenter(zhongdiangongRegisterActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZhongdiangongRegisterActivityPresenter> create(
      ZhongdiangongRegisterActivityModule module,
      Provider<ZhongdiangongRegisterActivity> zhongdiangongRegisterActivityProvider) {
    return new ZhongdiangongRegisterActivityModule_ProvideZhongdiangongRegisterPresenterFactory(
        module, zhongdiangongRegisterActivityProvider);
  }
}
