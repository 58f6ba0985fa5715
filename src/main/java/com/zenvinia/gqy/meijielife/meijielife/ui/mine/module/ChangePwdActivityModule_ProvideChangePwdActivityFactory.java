/*
 * Exposes the activity stored in the module through Provider.get() and creates no object of its
 * own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangePwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated provider that returns the activity held by the module.
 */
public final class ChangePwdActivityModule_ProvideChangePwdActivityFactory implements Factory<ChangePwdActivity> {
  private final ChangePwdActivityModule module;

  public ChangePwdActivityModule_ProvideChangePwdActivityFactory(ChangePwdActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePwdActivity get() {
    // If the module holds a null activity, this throws NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNull(
        module.provideChangePwdActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, typed as Factory.
   */
  public static Factory<ChangePwdActivity> create(ChangePwdActivityModule module) {
    return new ChangePwdActivityModule_ProvideChangePwdActivityFactory(module);
  }
}
