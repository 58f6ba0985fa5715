/*
 * Dagger factory that returns the NewShareFragment stored in its module. Each get() calls
 * provideShareFragment and throws a NullPointerException if the module was built with null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.NewShareFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewShareFragmentModule_ProvideShareFragmentFactory
    implements Factory<NewShareFragment> {
  private final NewShareFragmentModule module;

  public NewShareFragmentModule_ProvideShareFragmentFactory(NewShareFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NewShareFragment get() {
    return Preconditions.checkNotNull(
        module.provideShareFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that behaves exactly like the constructor.
   */
  public static Factory<NewShareFragment> create(NewShareFragmentModule module) {
    return new NewShareFragmentModule_ProvideShareFragmentFactory(module);
  }
}
