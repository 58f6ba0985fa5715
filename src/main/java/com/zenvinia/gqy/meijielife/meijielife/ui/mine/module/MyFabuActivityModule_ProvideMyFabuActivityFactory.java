/*
 * Dagger factory returning the MyFabuActivity held by its module, throwing a NullPointerException
 * with the message below if the module returns null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFabuActivityModule_ProvideMyFabuActivityFactory
    implements Factory<MyFabuActivity> {
  private final MyFabuActivityModule module;

  public MyFabuActivityModule_ProvideMyFabuActivityFactory(MyFabuActivityModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyFabuActivity get() {
    return
        Preconditions.checkNotNull(
            module.provideMyFabuActivity(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<MyFabuActivity> create(MyFabuActivityModule module) {
    return new MyFabuActivityModule_ProvideMyFabuActivityFactory(module);
  }
}
