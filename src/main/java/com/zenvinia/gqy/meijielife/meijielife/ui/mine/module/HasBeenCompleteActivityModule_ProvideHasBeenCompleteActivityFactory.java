/*
 * Dagger factory returning the HasBeenCompleteActivity held by its module, rejecting null with a
 * NullPointerException that carries the message below.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityFactory
    implements Factory<HasBeenCompleteActivity> {
  private final HasBeenCompleteActivityModule module;

  public HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityFactory(
      HasBeenCompleteActivityModule module) {
    // Enforced only when assertions are enabled at runtime; without them a null module fails on
    // the first get() call.
    assert module != null;
    this.module = module;
  }

  @Override
  public HasBeenCompleteActivity get() {
    return
        Preconditions.checkNotNull(
            module.provideHasBeenCompleteActivity(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; same as calling the constructor.
   */
  public static Factory<HasBeenCompleteActivity> create(HasBeenCompleteActivityModule module) {
    return new HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityFactory(module);
  }
}
