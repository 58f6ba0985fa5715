/*
 * Dagger Factory that builds a JiaTingXiuXianDetailActivityPresenter on each get. It first asks
 * the detail activity provider for the activity, then hands it to the module's presenter method,
 * and rejects a null result. Nothing is cached, so each get creates a separate presenter, even
 * when the provider keeps returning the same activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityPresenterFactory
    implements Factory<JiaTingXiuXianDetailActivityPresenter> {
  private final JiaTingXiuXianDetailActivityModule module;

  /**
   * Queried on every get rather than once, so the activity is resolved only when a presenter is
   * requested.
   */
  private final Provider<JiaTingXiuXianDetailActivity> huanBaoHuiShouDetailActivityProvider;

  public JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityPresenterFactory(
      JiaTingXiuXianDetailActivityModule module,
      Provider<JiaTingXiuXianDetailActivity> huanBaoHuiShouDetailActivityProvider) {  
    assert module != null;
    this.module = module;
    // Both asserts run only with JVM assertions enabled; without them null arguments are stored
    // and surface later at get.
    assert huanBaoHuiShouDetailActivityProvider != null;
    this.huanBaoHuiShouDetailActivityProvider = huanBaoHuiShouDetailActivityProvider;
  }

  @Override
  public JiaTingXiuXianDetailActivityPresenter get() {  
    // The provider call comes first, and then the module builds the presenter; a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJiaTingXiuXianDetailActivityPresenter(
            huanBaoHuiShouDetailActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, wiring the module with the detail activity provider.
   */
  public static Factory<JiaTingXiuXianDetailActivityPresenter>
      create(
          JiaTingXiuXianDetailActivityModule module,
          Provider<JiaTingXiuXianDetailActivity> huanBaoHuiShouDetailActivityProvider) {  
    return new JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityPresenterFactory(
        module, huanBaoHuiShouDetailActivityProvider);
  }
}
