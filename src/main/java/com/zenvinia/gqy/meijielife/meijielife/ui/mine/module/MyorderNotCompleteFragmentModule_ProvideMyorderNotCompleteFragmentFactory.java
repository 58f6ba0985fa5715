/*
 * Hands out the fragment stored in a MyorderNotCompleteFragmentModule through the Factory
 * interface and null-checks it on each get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderNotCompleteFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentFactory
    implements Factory<MyorderNotCompleteFragment> {
  private final MyorderNotCompleteFragmentModule module;

  public MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentFactory(
      MyorderNotCompleteFragmentModule module) {
    // With assertions disabled a null module gets past this check. get() then fails with a
    // NullPointerException on the method call.
    assert module != null;
    this.module = module;
  }

  @Override
  public MyorderNotCompleteFragment get() {
    // Returns the same fragment instance on every call, because the module just returns its field.
    // A null field throws with this message.
    return Preconditions.checkNotNull(
        module.provideMyorderNotCompleteFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyorderNotCompleteFragment> create(
      MyorderNotCompleteFragmentModule module) {
    return new MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentFactory(module);
  }
}
