/*
 * Dagger factory that hands out the HomeActivity held by a HomeActivityModule. It calls
 * provideHomeActivity on each get() and fails fast with a NullPointerException if the module was
 * built with a null activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideHomeActivityFactory implements Factory<HomeActivity> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideHomeActivityFactory(HomeActivityModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeActivity get() {
    return Preconditions.checkNotNull(
        module.provideHomeActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeActivity> create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideHomeActivityFactory(module);
  }
}
