/*
 * Wraps the module so the activity it was built with can be requested through Provider.get(); no
 * object is created here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangeGesturePwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated provider that returns the activity held by the module.
 */
public final class ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityFactory implements Factory<ChangeGesturePwdActivity> {
  private final ChangeGesturePwdActivityModule module;

  public ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityFactory(ChangeGesturePwdActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeGesturePwdActivity get() {
    // A module built with a null activity makes this throw NullPointerException instead of handing
    // null on.
    return Preconditions.checkNotNull(
        module.provideChangeGesturePwdActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but returns the result typed as a plain Factory.
   */
  public static Factory<ChangeGesturePwdActivity> create(ChangeGesturePwdActivityModule module) {
    return new ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityFactory(module);
  }
}
