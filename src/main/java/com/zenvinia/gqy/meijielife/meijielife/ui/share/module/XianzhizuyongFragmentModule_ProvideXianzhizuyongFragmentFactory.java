/*
 * Dagger factory that returns the XianzhizuyongFragment held by XianzhizuyongFragmentModule,
 * rejecting null; create() is its static constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XianzhizuyongFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentFactory implements Factory<XianzhizuyongFragment> {
  private final XianzhizuyongFragmentModule module;

  /**
   * The assert runs only when assertions are enabled, so a null module otherwise fails in get().
   */
  public XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentFactory(XianzhizuyongFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public XianzhizuyongFragment get() {  
    // Throws NullPointerException with this message if the module was built with a null fragment.
    return Preconditions.checkNotNull(
        module.provideXianzhizuyongFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XianzhizuyongFragment> create(XianzhizuyongFragmentModule module) {  
    return new XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentFactory(module);
  }
}
