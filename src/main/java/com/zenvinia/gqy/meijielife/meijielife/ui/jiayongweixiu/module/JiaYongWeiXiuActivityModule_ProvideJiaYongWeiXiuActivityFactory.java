/*
 * Exposes the module's stored activity as a Provider, so other factories can obtain it through
 * get.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityFactory
    implements Factory<JiaYongWeiXiuActivity> {
  private final JiaYongWeiXiuActivityModule module;

  public JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityFactory(
      JiaYongWeiXiuActivityModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaYongWeiXiuActivity get() {
    // A null activity from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJiaYongWeiXiuActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaYongWeiXiuActivity> create(JiaYongWeiXiuActivityModule module) {
    return new JiaYongWeiXiuActivityModule_ProvideJiaYongWeiXiuActivityFactory(module);
  }
}
