/*
 * Dagger factory that returns the LinlibangFragment stored in LinlibangFragmentModule, rejecting
 * null; create() is its static constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinlibangFragmentModule_ProvideLinlibangFragmentFactory
    implements Factory<LinlibangFragment> {
  private final LinlibangFragmentModule module;

  /**
   * The assert runs only when assertions are enabled.
   */
  public LinlibangFragmentModule_ProvideLinlibangFragmentFactory(LinlibangFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LinlibangFragment get() {
    // Throws NullPointerException with this message if the module was built with a null fragment.
    return Preconditions.checkNotNull(
        module.provideLinlibangFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinlibangFragment> create(LinlibangFragmentModule module) {
    return new LinlibangFragmentModule_ProvideLinlibangFragmentFactory(module);
  }
}
