/*
 * Supplies a ModifyIndustryActivityPresenter by taking a ModifyIndustryActivity from the held
 * provider and passing it to the module's provideModifyIndustryPresenter. The provider is read on
 * each get call, so the presenter is built around whatever activity the provider returns at that
 * moment. The constructor and create only store the two arguments.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyIndustryActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyIndustryActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyIndustryActivityModule_ProvideModifyIndustryPresenterFactory
    implements Factory<ModifyIndustryActivityPresenter> {
  private final ModifyIndustryActivityModule module;

  private final Provider<ModifyIndustryActivity> modifyIndustryActivityProvider;

  public ModifyIndustryActivityModule_ProvideModifyIndustryPresenterFactory(
      ModifyIndustryActivityModule module,
      Provider<ModifyIndustryActivity> modifyIndustryActivityProvider) {
    // These checks apply only when assertions are enabled; otherwise nulls are stored and surface
    // as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert modifyIndustryActivityProvider != null;
    this.modifyIndustryActivityProvider = modifyIndustryActivityProvider;
  }

  @Override
  public ModifyIndustryActivityPresenter get() {
    // Rejects a null presenter from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModifyIndustryPresenter(modifyIndustryActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyIndustryActivityPresenter> create(
      ModifyIndustryActivityModule module,
      Provider<ModifyIndustryActivity> modifyIndustryActivityProvider) {
    return new ModifyIndustryActivityModule_ProvideModifyIndustryPresenterFactory(
        module, modifyIndustryActivityProvider);
  }
}
