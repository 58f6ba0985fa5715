/*
 * Dagger factory that builds the WorkTimeSettingActivityPresenter. On each get it resolves the
 * activity through workTimeSettingActivityProvider and passes it to the module's
 * provideWorkTimeSettingActivityPresenter. Any reuse of a single presenter has to come from how
 * the component wraps this factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.WorkTimeSettingActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated provider for the presenter. It caches nothing: every get() calls the module again.
 */
public final class WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityPresenterFactory implements Factory<WorkTimeSettingActivityPresenter> {
  private final WorkTimeSettingActivityModule module;

  /**
   * Supplies the activity handed to the presenter. It is queried on every get, not captured at
   * construction.
   */
  private final Provider<WorkTimeSettingActivity> workTimeSettingActivityProvider;

  public WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityPresenterFactory(
      WorkTimeSettingActivityModule module, Provider<WorkTimeSettingActivity> workTimeSettingActivityProvider) {
    assert module != null;
    this.module = module;
    assert workTimeSettingActivityProvider != null;
    this.workTimeSettingActivityProvider = workTimeSettingActivityProvider;
  }

  @Override
  public WorkTimeSettingActivityPresenter get() {
    // The provider runs first, then the module builds the presenter. A null result becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkTimeSettingActivityPresenter(workTimeSettingActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkTimeSettingActivityPresenter> create(
      WorkTimeSettingActivityModule module, Provider<WorkTimeSettingActivity> workTimeSettingActivityProvider) {
    return new WorkTimeSettingActivityModule_ProvideWorkTimeSettingActivityPresenterFactory(module, workTimeSettingActivityProvider);
  }
}
