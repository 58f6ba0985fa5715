/*
 * Hands out the MyMessageActivity held by MyMessageActivityModule, with a non-null check on each
 * get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMessageActivityModule_ProvideMyMessageActivityFactory 
    implements Factory<MyMessageActivity> {
  private final MyMessageActivityModule module;

  public MyMessageActivityModule_ProvideMyMessageActivityFactory(MyMessageActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyMessageActivity get() {  
    // Returns the module's stored activity object itself, so a module built with a null activity
    // fails here with NullPointerException instead of returning null.
    return Preconditions.checkNotNull(
        module.provideMyMessageActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyMessageActivity> create(MyMessageActivityModule module) {  
    return new MyMessageActivityModule_ProvideMyMessageActivityFactory(module);
  }
}
