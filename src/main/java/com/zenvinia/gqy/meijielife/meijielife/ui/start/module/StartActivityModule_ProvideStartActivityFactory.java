/*
 * Dagger factory that adapts provideStartActivity to a Provider; it holds the module and calls it
 * on every get.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartActivityModule_ProvideStartActivityFactory implements Factory<StartActivity> {
  private final StartActivityModule module;

  public StartActivityModule_ProvideStartActivityFactory(StartActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public StartActivity get() {  
    // If the module was constructed with a null activity, this throws NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNull(
        module.provideStartActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartActivity> create(StartActivityModule module) {  
    return new StartActivityModule_ProvideStartActivityFactory(module);
  }
}
