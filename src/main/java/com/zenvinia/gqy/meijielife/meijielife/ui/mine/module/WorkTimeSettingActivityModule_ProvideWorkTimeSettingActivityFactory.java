/*
 * Dagger factory returning the WorkTimeSettingActivity stored in WorkTimeSettingActivityModule. It
 * has no inputs besides the module.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated provider that returns the activity held by the module.
 */
public final class WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityFactory implements Factory<WorkTimeSettingActivity> {
  private final WorkTimeSettingActivityModule module;

  public WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityFactory(WorkTimeSettingActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WorkTimeSettingActivity get() {
    // Each get calls the module again and gets back the same stored reference. A null activity
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWorkTimeSettingActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkTimeSettingActivity> create(WorkTimeSettingActivityModule module) {
    return new WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityFactory(module);
  }
}
