/*
 * Dagger factory exposing SettingModule's stored SettingActivity. It has no dependencies beyond
 * the module.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated provider that returns the activity held by the module.
 */
public final class SettingModule_ProvideSettingActivityFactory implements Factory<SettingActivity> {
  private final SettingModule module;

  public SettingModule_ProvideSettingActivityFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingActivity get() {
    // A module constructed with a null activity makes this throw a NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        module.provideSettingActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingActivity> create(SettingModule module) {
    return new SettingModule_ProvideSettingActivityFactory(module);
  }
}
