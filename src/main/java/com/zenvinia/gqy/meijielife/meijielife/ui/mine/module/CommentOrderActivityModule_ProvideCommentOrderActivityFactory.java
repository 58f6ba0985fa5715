/*
 * Adapts the module's activity method to Dagger's Factory interface. get() asks the module on
 * every call and never stores the result itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommentOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentOrderActivityModule_ProvideCommentOrderActivityFactory implements Factory<CommentOrderActivity> {
  private final CommentOrderActivityModule module;

  public CommentOrderActivityModule_ProvideCommentOrderActivityFactory(CommentOrderActivityModule module) {
    // Checked only with Java assertions on; without them, a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentOrderActivity get() {
    // A module built with a null activity makes this throw NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideCommentOrderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentOrderActivity> create(CommentOrderActivityModule module) {
    return new CommentOrderActivityModule_ProvideCommentOrderActivityFactory(module);
  }
}
