/*
 * Dagger Factory that returns the activity held by a JiaTingXiuXianActivityModule and checks on
 * every get that it is not null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityFactory implements Factory<JiaTingXiuXianActivity> {
  private final JiaTingXiuXianActivityModule module;

  public JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityFactory(
      JiaTingXiuXianActivityModule module) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null module is stored and
    // fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaTingXiuXianActivity get() {  
    // A null activity, such as one from a module built with null, throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideJiaTingXiuXianActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaTingXiuXianActivity> create(JiaTingXiuXianActivityModule module) {  
    return new JiaTingXiuXianActivityModule_ProvideJiaTingXiuXianActivityFactory(module);
  }
}
