/*
 * Builds a ZhongDianGongActivityPresenter on each get() call. It first asks the activity provider
 * for the activity, then passes it to the module's presenter method. No instance is kept, so two
 * calls give two presenters. A null result from the module raises a NullPointerException with the
 * given message.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ZhongDianGongActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhongDianGongActivityModule_ProvideZhongDianGongActivityPresenterFactory implements Factory<ZhongDianGongActivityPresenter> {
  private final ZhongDianGongActivityModule module;
  private final Provider<JiaZhengZhongDianGongActivity> zhongDianGongActivityProvider;

  public ZhongDianGongActivityModule_ProvideZhongDianGongActivityPresenterFactory(ZhongDianGongActivityModule module, Provider<JiaZhengZhongDianGongActivity> zhongDianGongActivityProvider) {
    assert module != null;
    this.module = module;
    assert zhongDianGongActivityProvider != null;
    this.zhongDianGongActivityProvider = zhongDianGongActivityProvider;
  }

  @Override
  public ZhongDianGongActivityPresenter get() {
    // The activity provider is resolved before the module method runs, so if that lookup throws,
    // no presenter is created.
    return Preconditions.checkNotNull(
        module.provideZhongDianGongActivityPresenter(zhongDianGongActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZhongDianGongActivityPresenter> create(ZhongDianGongActivityModule module, Provider<JiaZhengZhongDianGongActivity> zhongDianGongActivityProvider) {
    return new ZhongDianGongActivityModule_ProvideZhongDianGongActivityPresenterFactory(module, zhongDianGongActivityProvider);
  }
}
