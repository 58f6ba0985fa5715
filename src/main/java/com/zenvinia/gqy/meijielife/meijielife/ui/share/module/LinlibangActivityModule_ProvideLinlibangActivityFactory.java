/*
 * Dagger factory that returns the LinlibangActivity stored in LinlibangActivityModule, rejecting
 * null; create() is its static constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.LinlibangActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinlibangActivityModule_ProvideLinlibangActivityFactory
    implements Factory<LinlibangActivity> {
  private final LinlibangActivityModule module;

  /**
   * The assert runs only when assertions are enabled.
   */
  public LinlibangActivityModule_ProvideLinlibangActivityFactory(LinlibangActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LinlibangActivity get() {
    // Throws NullPointerException with this message if the module was built with a null activity.
    return Preconditions.checkNotNull(
        module.provideLinlibangActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinlibangActivity> create(LinlibangActivityModule module) {
    return new LinlibangActivityModule_ProvideLinlibangActivityFactory(module);
  }
}
