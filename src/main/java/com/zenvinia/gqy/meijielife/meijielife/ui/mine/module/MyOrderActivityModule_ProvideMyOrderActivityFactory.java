/*
 * Returns the MyOrderActivity stored in MyOrderActivityModule on each get(), refusing null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderActivityModule_ProvideMyOrderActivityFactory 
    implements Factory<MyOrderActivity> {
  private final MyOrderActivityModule module;

  public MyOrderActivityModule_ProvideMyOrderActivityFactory(MyOrderActivityModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MyOrderActivity get() {  
    // A module constructed with a null activity makes this throw NullPointerException with the
    // message below rather than return null.
    return Preconditions.checkNotNull(
        module.provideMyOrderActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderActivity> create(MyOrderActivityModule module) {  
    return new MyOrderActivityModule_ProvideMyOrderActivityFactory(module);
  }
}
