/*
 * Dagger Factory that returns the detail activity held by a JiaTingXiuXianDetailActivityModule and
 * checks on every get that it is not null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityFactory
    implements Factory<JiaTingXiuXianDetailActivity> {
  private final JiaTingXiuXianDetailActivityModule module;

  public JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityFactory(
      JiaTingXiuXianDetailActivityModule module) {  
    // The assert takes effect only with JVM assertions enabled; otherwise a null module fails at
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaTingXiuXianDetailActivity get() {  
    // A module constructed with a null activity makes this throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideJiaTingXiuXianDetailActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking only the module.
   */
  public static Factory<JiaTingXiuXianDetailActivity> create(
      JiaTingXiuXianDetailActivityModule module) {  
    return new JiaTingXiuXianDetailActivityModule_ProvideJiaTingXiuXianDetailActivityFactory(
        module);
  }
}
