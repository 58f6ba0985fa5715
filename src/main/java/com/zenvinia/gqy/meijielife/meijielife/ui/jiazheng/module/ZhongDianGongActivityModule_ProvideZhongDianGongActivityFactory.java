/*
 * Adapts the module's activity method to the Factory interface so the graph can ask for the
 * activity on demand. Each get() calls the module again. checkNotNull turns a null activity into a
 * NullPointerException with the given message, so a module built with null fails at lookup.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhongDianGongActivityModule_ProvideZhongDianGongActivityFactory implements Factory<JiaZhengZhongDianGongActivity> {
  private final ZhongDianGongActivityModule module;

  public ZhongDianGongActivityModule_ProvideZhongDianGongActivityFactory(ZhongDianGongActivityModule module) {
    // The assert runs only when JVM assertions are enabled; otherwise a null module is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaZhengZhongDianGongActivity get() {
    return Preconditions.checkNotNull(
        module.provideZhongDianGongActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaZhengZhongDianGongActivity> create(ZhongDianGongActivityModule module) {
    return new ZhongDianGongActivityModule_ProvideZhongDianGongActivityFactory(module);
  }
}
