/*
 * Exposes KaiSuoDetailActivityModule.provideKaiSuoDetailActivity through Dagger's Factory
 * interface. The component can then pass the module's activity to other providers, such as the
 * presenter factory, as a Provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the activity held by the module, with no new instance made.
 */
public final class KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityFactory implements Factory<KaiSuoDetailActivity> {
  /**
   * Module holding the activity; get() asks it afresh on each call rather than storing the result.
   */
  private final KaiSuoDetailActivityModule module;

  /**
   * The assert guards against a null module only when JVM assertions are on.
   */
  public KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityFactory(KaiSuoDetailActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KaiSuoDetailActivity get() {
    // A null activity in the module fails here on get(), not when the module is built.
    return Preconditions.checkNotNull(
        module.provideKaiSuoDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses in place of the constructor.
   */
  public static Factory<KaiSuoDetailActivity> create(KaiSuoDetailActivityModule module) {
    return new KaiSuoDetailActivityModule_ProvideKaiSuoDetailActivityFactory(module);
  }
}
