/*
 * Hands out the PostTradeActivity stored in a PostTradeActivityModule as a Factory, null-checking
 * it on each get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostTradeActivityModule_ProvidePostTradeActivityFactory
    implements Factory<PostTradeActivity> {
  private final PostTradeActivityModule module;

  public PostTradeActivityModule_ProvidePostTradeActivityFactory(PostTradeActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PostTradeActivity get() {
    // Returns the same activity on every call. A null field throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePostTradeActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostTradeActivity> create(PostTradeActivityModule module) {
    return new PostTradeActivityModule_ProvidePostTradeActivityFactory(module);
  }
}
