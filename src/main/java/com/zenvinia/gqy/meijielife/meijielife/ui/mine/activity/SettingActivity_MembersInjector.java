/*
 * Dagger injector that fills SettingActivity's presenter and accountModifyInteractor fields from
 * two providers given at construction. injectMembers pulls a value from each provider on every
 * call, so whether the activity gets a shared or a fresh object depends on the provider. The
 * static inject methods set one field at a time and do no null check on the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.AccountModifyNewInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.SettingActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingActivityPresenter> presenterProvider;

  private final Provider<AccountModifyNewInteractor> accountModifyInteractorProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingActivityPresenter> presenterProvider,
      Provider<AccountModifyNewInteractor> accountModifyInteractorProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails later on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountModifyInteractorProvider != null;
    this.accountModifyInteractorProvider = accountModifyInteractorProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingActivityPresenter> presenterProvider,
      Provider<AccountModifyNewInteractor> accountModifyInteractorProvider) {
    return new SettingActivity_MembersInjector(presenterProvider, accountModifyInteractorProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.accountModifyInteractor = accountModifyInteractorProvider.get();
  }

  public static void injectPresenter(
      SettingActivity instance, Provider<SettingActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAccountModifyInteractor(
      SettingActivity instance,
      Provider<AccountModifyNewInteractor> accountModifyInteractorProvider) {
    instance.accountModifyInteractor = accountModifyInteractorProvider.get();
  }
}
