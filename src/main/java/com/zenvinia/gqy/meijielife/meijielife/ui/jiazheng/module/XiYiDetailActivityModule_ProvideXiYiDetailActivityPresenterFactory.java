/*
 * Puts two steps behind one Provider: get() requests an activity from xiYiDetailActivityProvider,
 * then passes it to XiYiDetailActivityModule.provideXiYiDetailActivityPresenter and checks the
 * result for null. No presenter is stored here or in the module, so repeated get() calls produce
 * separate presenters. They share one activity when the activity provider returns the module's
 * stored instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.XiYiDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a presenter from the activity supplied by the provider, calling the provider again on
 * every get().
 */
public final class XiYiDetailActivityModule_ProvideXiYiDetailActivityPresenterFactory implements Factory<XiYiDetailActivityPresenter> {
  /**
   * Module whose presenter method runs on each get().
   */
  private final XiYiDetailActivityModule module;
  /**
   * Provides the activity argument; its value is passed on to the module method without a check
   * here.
   */
  private final Provider<XiYiDetailActivity> xiYiDetailActivityProvider;

  public XiYiDetailActivityModule_ProvideXiYiDetailActivityPresenterFactory(XiYiDetailActivityModule module, Provider<XiYiDetailActivity> xiYiDetailActivityProvider) {
    // Java asserts run only when enabled, so in normal builds a null argument surfaces later, on
    // get().
    assert module != null;
    this.module = module;
    assert xiYiDetailActivityProvider != null;
    this.xiYiDetailActivityProvider = xiYiDetailActivityProvider;
  }

  @Override
  public XiYiDetailActivityPresenter get() {
    // The provider is read before the module method runs, so a failure there throws before any
    // presenter exists.
    return Preconditions.checkNotNull(
        module.provideXiYiDetailActivityPresenter(xiYiDetailActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, used while the component wires providers.
   */
  public static Factory<XiYiDetailActivityPresenter> create(XiYiDetailActivityModule module, Provider<XiYiDetailActivity> xiYiDetailActivityProvider) {
    return new XiYiDetailActivityModule_ProvideXiYiDetailActivityPresenterFactory(module, xiYiDetailActivityProvider);
  }
}
