/*
 * Supplies a ModifyBindPhoneActivityPresenter by taking a ModifyBindPhoneActivity from the held
 * provider and passing it to the module's provideModifyBindPhonePresenter method. The constructor
 * and create only store the module and provider. The work happens in get, which runs the module
 * method on every call and keeps no presenter of its own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyBindPhoneActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyBindPhoneActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyBindPhoneActivityModule_ProvideModifyBindPhonePresenterFactory
    implements Factory<ModifyBindPhoneActivityPresenter> {
  private final ModifyBindPhoneActivityModule module;

  private final Provider<ModifyBindPhoneActivity> modifyBindPhoneActivityProvider;

  public ModifyBindPhoneActivityModule_ProvideModifyBindPhonePresenterFactory(
      ModifyBindPhoneActivityModule module,
      Provider<ModifyBindPhoneActivity> modifyBindPhoneActivityProvider) {
    // The asserts fire only when assertions are enabled in the JVM; otherwise a null module or
    // provider is accepted here and fails later inside get.
    assert module != null;
    this.module = module;
    assert modifyBindPhoneActivityProvider != null;
    this.modifyBindPhoneActivityProvider = modifyBindPhoneActivityProvider;
  }

  @Override
  public ModifyBindPhoneActivityPresenter get() {
    // A null result becomes a NullPointerException with this message, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideModifyBindPhonePresenter(modifyBindPhoneActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyBindPhoneActivityPresenter> create(
      ModifyBindPhoneActivityModule module,
      Provider<ModifyBindPhoneActivity> modifyBindPhoneActivityProvider) {
    return new ModifyBindPhoneActivityModule_ProvideModifyBindPhonePresenterFactory(
        module, modifyBindPhoneActivityProvider);
  }
}
