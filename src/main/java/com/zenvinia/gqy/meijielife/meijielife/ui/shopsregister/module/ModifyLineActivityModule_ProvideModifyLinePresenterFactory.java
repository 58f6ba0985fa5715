/*
 * Supplies a ModifyLineActivityPresenter by fetching a ModifyLineActivity from the provider and
 * passing it to provideModifyLinePresenter, which wraps it in a newly constructed presenter. The
 * factory holds only the module and that provider, so two get() calls give two different
 * presenters.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ModifyLineActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ModifyLineActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyLineActivityModule_ProvideModifyLinePresenterFactory
    implements Factory<ModifyLineActivityPresenter> {
  private final ModifyLineActivityModule module;

  /**
   * Looked up on each get(); its result becomes the presenter's constructor argument.
   */
  private final Provider<ModifyLineActivity> modifyLineActivityProvider;

  public ModifyLineActivityModule_ProvideModifyLinePresenterFactory(
      ModifyLineActivityModule module, Provider<ModifyLineActivity> modifyLineActivityProvider) {
    // Effective only with assertions enabled; otherwise nulls pass through to get().
    assert module != null;
    this.module = module;
    assert modifyLineActivityProvider != null;
    this.modifyLineActivityProvider = modifyLineActivityProvider;
  }

  @Override
  public ModifyLineActivityPresenter get() {
    // Never null with the shown module, since it returns the result of new.
    return Preconditions.checkNotNull(
        module.provideModifyLinePresenter(modifyLineActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyLineActivityPresenter> create(
      ModifyLineActivityModule module, Provider<ModifyLineActivity> modifyLineActivityProvider) {
    return new ModifyLineActivityModule_ProvideModifyLinePresenterFactory(
        module, modifyLineActivityProvider);
  }
}
