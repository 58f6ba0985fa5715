/*
 * Dagger factory that builds the SettingActivityPresenter. On each get it resolves the
 * SettingActivity through its provider, normally SettingModule_ProvideSettingActivityFactory or a
 * wrapper around it. It then calls provideSettingActivityPresenter with that activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.SettingActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated provider for the presenter. It caches nothing: every get() calls the module again.
 */
public final class SettingModule_ProvideSettingActivityPresenterFactory implements Factory<SettingActivityPresenter> {
  private final SettingModule module;

  /**
   * Read on each get rather than once, so the presenter is built around whatever activity this
   * provider yields at that moment.
   */
  private final Provider<SettingActivity> settingActivityProvider;

  public SettingModule_ProvideSettingActivityPresenterFactory(
      SettingModule module, Provider<SettingActivity> settingActivityProvider) {
    assert module != null;
    this.module = module;
    assert settingActivityProvider != null;
    this.settingActivityProvider = settingActivityProvider;
  }

  @Override
  public SettingActivityPresenter get() {
    // The activity is resolved before the module is called. A null presenter is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSettingActivityPresenter(settingActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingActivityPresenter> create(
      SettingModule module, Provider<SettingActivity> settingActivityProvider) {
    return new SettingModule_ProvideSettingActivityPresenterFactory(module, settingActivityProvider);
  }
}
