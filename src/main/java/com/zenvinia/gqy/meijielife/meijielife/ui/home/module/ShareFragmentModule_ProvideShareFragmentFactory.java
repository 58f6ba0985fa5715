/*
 * Returns the ShareFragment stored in ShareFragmentModule on each get(), and throws a
 * NullPointerException with the message below if the module was built with null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.ShareFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareFragmentModule_ProvideShareFragmentFactory
    implements Factory<ShareFragment> {
  private final ShareFragmentModule module;

  public ShareFragmentModule_ProvideShareFragmentFactory(ShareFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareFragment get() {
    return Preconditions.checkNotNull(
        module.provideShareFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method; it does the same wiring as the constructor.
   */
  public static Factory<ShareFragment> create(ShareFragmentModule module) {
    return new ShareFragmentModule_ProvideShareFragmentFactory(module);
  }
}
