/*
 * Builds a presenter on each get by first pulling the activity from its provider and passing it to
 * the module's provide method. Because it holds a Provider rather than an activity, the component
 * can connect it before any activity is requested.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityPresenterFactory
    implements Factory<JiaYongWeiXiuActivityPresenter> {
  private final JiaYongWeiXiuActivityModule module;

  /**
   * Queried once per get, not at construction, so the activity is resolved lazily.
   */
  private final Provider<JiaYongWeiXiuActivity> jiayongweixiuActivityProvider;

  public JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityPresenterFactory(
      JiaYongWeiXiuActivityModule module,
      Provider<JiaYongWeiXiuActivity> jiayongweixiuActivityProvider) {
    assert module != null;
    this.module = module;
    assert jiayongweixiuActivityProvider != null;
    this.jiayongweixiuActivityProvider = jiayongweixiuActivityProvider;
  }

  @Override
  public JiaYongWeiXiuActivityPresenter get() {
    // Example: two get calls mean two activity lookups and two new presenters, and a null
    // presenter from the module is reported with this message.
    return Preconditions.checkNotNull(
        module.provideJiaYongWeiXiuActivityPresenter(jiayongweixiuActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaYongWeiXiuActivityPresenter>
      create(
          JiaYongWeiXiuActivityModule module,
          Provider<JiaYongWeiXiuActivity> jiayongweixiuActivityProvider) {
    return new JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityPresenterFactory(
        module, jiayongweixiuActivityProvider);
  }
}
