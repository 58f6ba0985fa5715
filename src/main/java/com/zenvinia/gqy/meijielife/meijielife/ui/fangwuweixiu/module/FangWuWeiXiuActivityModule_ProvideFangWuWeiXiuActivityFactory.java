/*
 * Factory that returns the activity held by a FangWuWeiXiuActivityModule. Each get() asks the
 * module again and throws a NullPointerException if the module returns null, because the provide
 * method is not marked @Nullable.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityFactory
    implements Factory<FangWuWeiXiuActivity> {
  private final FangWuWeiXiuActivityModule module;

  public FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityFactory(
      FangWuWeiXiuActivityModule module) {
    // This check runs only when the JVM has assertions enabled; otherwise a null module fails
    // later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FangWuWeiXiuActivity get() {
    return Preconditions.checkNotNull(
        module.provideFangWuWeiXiuActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FangWuWeiXiuActivity> create(FangWuWeiXiuActivityModule module) {
    return new FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityFactory(module);
  }
}
