/*
 * Exposes the MyorderHasBeenCompletedFragment held by a MyorderHasBeenCompletedFragmentModule
 * through the Factory interface. Each get() call asks the module again and rejects a null answer.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCompletedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentFactory
    implements Factory<MyorderHasBeenCompletedFragment> {
  private final MyorderHasBeenCompletedFragmentModule module;

  public MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentFactory(
      MyorderHasBeenCompletedFragmentModule module) {
    // The assert is checked only when JVM assertions are enabled. Otherwise a null module is
    // stored here and only fails when get() calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public MyorderHasBeenCompletedFragment get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null. Nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideMyorderHasBeenCompletedFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyorderHasBeenCompletedFragment>
      create(MyorderHasBeenCompletedFragmentModule module) {
    return new MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentFactory(
        module);
  }
}
