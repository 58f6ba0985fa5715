/*
 * Combines two steps behind one Provider: get() first asks kaiSuoDetailActivityProvider for an
 * activity, then calls KaiSuoDetailActivityModule.provideKaiSuoDetailActivityPresenter with it and
 * rejects a null result. Neither this class nor the module keeps the presenter, so two get() calls
 * give two presenters. They share one activity when the activity provider always returns the
 * module's stored instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.KaiSuoDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a presenter from the activity supplied by the provider, calling the provider again on
 * every get().
 */
public final class KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityPresenterFactory implements Factory<KaiSuoDetailActivityPresenter> {
  /**
   * Module whose presenter method runs on every get().
   */
  private final KaiSuoDetailActivityModule module;
  /**
   * Supplies the activity argument; its result goes to the module method without a check here.
   */
  private final Provider<KaiSuoDetailActivity> kaiSuoDetailActivityProvider;

  public KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityPresenterFactory(KaiSuoDetailActivityModule module, Provider<KaiSuoDetailActivity> kaiSuoDetailActivityProvider) {
    // Java asserts run only when enabled, so in normal builds a null argument surfaces later, on
    // get().
    assert module != null;
    this.module = module;
    assert kaiSuoDetailActivityProvider != null;
    this.kaiSuoDetailActivityProvider = kaiSuoDetailActivityProvider;
  }

  @Override
  public KaiSuoDetailActivityPresenter get() {
    // The provider is read before the module method runs, so a failure there throws before any
    // presenter exists.
    return Preconditions.checkNotNull(
        module.provideKaiSuoDetailActivityPresenter(kaiSuoDetailActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, used when the component wires providers.
   */
  public static Factory<KaiSuoDetailActivityPresenter> create(KaiSuoDetailActivityModule module, Provider<KaiSuoDetailActivity> kaiSuoDetailActivityProvider) {
    return new KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityPresenterFactory(module, kaiSuoDetailActivityProvider);
  }
}
