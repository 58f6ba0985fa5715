/*
 * Returns the MyorderHasBeenCancleFragment held by MyorderHasBeenCancleFragmentModule each time
 * get() is called, refusing a null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCancleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentFactory
    implements Factory<MyorderHasBeenCancleFragment> {
  private final MyorderHasBeenCancleFragmentModule module;

  public MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentFactory(
      MyorderHasBeenCancleFragmentModule module) {
    // Checked only under enabled assertions; a null module would otherwise fail inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyorderHasBeenCancleFragment get() {
    // Yields the very fragment object the module was built with, so a module constructed with null
    // throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideMyorderHasBeenCancleFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyorderHasBeenCancleFragment> create(
      MyorderHasBeenCancleFragmentModule module) {
    return new MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentFactory(
        module);
  }
}
