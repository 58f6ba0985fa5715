/*
 * Dagger Factory that builds a JiaTingXiuXianActivityPresenter on each get, by resolving the
 * activity provider first and passing the result to the module's presenter method. Nothing is
 * cached, so two get calls give two presenters.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityPresenterFactory
    implements Factory<JiaTingXiuXianActivityPresenter> {
  private final JiaTingXiuXianActivityModule module;

  /**
   * Read lazily on every get, not at construction, so the activity is fetched only when a
   * presenter is requested.
   */
  private final Provider<JiaTingXiuXianActivity> huanbaohuishouActivityProvider;

  public JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityPresenterFactory(
      JiaTingXiuXianActivityModule module,
      Provider<JiaTingXiuXianActivity> huanbaohuishouActivityProvider) {  
    assert module != null;
    this.module = module;
    assert huanbaohuishouActivityProvider != null;
    this.huanbaohuishouActivityProvider = huanbaohuishouActivityProvider;
  }

  @Override
  public JiaTingXiuXianActivityPresenter get() {  
    // The provider is resolved before the module method runs; a null presenter ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJiaTingXiuXianActivityPresenter(huanbaohuishouActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, wiring the factory with the module and activity
   * provider.
   */
  public static Factory<JiaTingXiuXianActivityPresenter>
      create(
          JiaTingXiuXianActivityModule module,
          Provider<JiaTingXiuXianActivity> huanbaohuishouActivityProvider) {  
    return new JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityPresenterFactory(
        module, huanbaohuishouActivityProvider);
  }
}
