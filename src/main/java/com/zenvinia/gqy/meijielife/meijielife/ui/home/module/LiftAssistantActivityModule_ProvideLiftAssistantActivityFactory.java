/*
 * Dagger factory that returns the LiftAssistantActivity stored in its module. get() delegates to
 * provideLiftAssistantActivity on each call and throws a NullPointerException if the module holds
 * null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LiftAssistantActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiftAssistantActivityModule_ProvideLiftAssistantActivityFactory
    implements Factory<LiftAssistantActivity> {
  private final LiftAssistantActivityModule module;

  public LiftAssistantActivityModule_ProvideLiftAssistantActivityFactory(
      LiftAssistantActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LiftAssistantActivity get() {
    return Preconditions.checkNotNull(
        module.provideLiftAssistantActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for building this factory; it just calls the constructor, so the same
   * non-null module rule applies.
   */
  public static Factory<LiftAssistantActivity> create(LiftAssistantActivityModule module) {
    return new LiftAssistantActivityModule_ProvideLiftAssistantActivityFactory(module);
  }
}
