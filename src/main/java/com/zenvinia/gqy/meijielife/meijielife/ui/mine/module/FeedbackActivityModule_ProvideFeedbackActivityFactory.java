/*
 * Dagger factory that hands out the activity stored in a FeedbackActivityModule, failing fast if
 * the module returns null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackActivityModule_ProvideFeedbackActivityFactory
    implements Factory<FeedbackActivity> {
  private final FeedbackActivityModule module;

  public FeedbackActivityModule_ProvideFeedbackActivityFactory(FeedbackActivityModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module surfaces
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackActivity get() {
    return
        Preconditions.checkNotNull(
            module.provideFeedbackActivity(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackActivity> create(FeedbackActivityModule module) {
    return new FeedbackActivityModule_ProvideFeedbackActivityFactory(module);
  }
}
