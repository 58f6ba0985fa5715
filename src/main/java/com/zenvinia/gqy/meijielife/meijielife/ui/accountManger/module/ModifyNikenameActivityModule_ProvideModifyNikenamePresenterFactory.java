/*
 * Supplies a ModifyNikenameActivityPresenter by reading a ModifyNikenameActivity from the held
 * provider and handing it to the module's provideModifyNikenamePresenter. Each get call reads the
 * provider again and runs the module method again. The constructor and create only store the two
 * arguments, so nothing is resolved until get.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyNikenameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyNikenameActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyNikenameActivityModule_ProvideModifyNikenamePresenterFactory
    implements Factory<ModifyNikenameActivityPresenter> {
  private final ModifyNikenameActivityModule module;

  private final Provider<ModifyNikenameActivity> modifyNikenameActivityProvider;

  public ModifyNikenameActivityModule_ProvideModifyNikenamePresenterFactory(
      ModifyNikenameActivityModule module,
      Provider<ModifyNikenameActivity> modifyNikenameActivityProvider) {
    // The asserts run only when assertions are enabled; otherwise a null argument is kept and
    // fails in get.
    assert module != null;
    this.module = module;
    assert modifyNikenameActivityProvider != null;
    this.modifyNikenameActivityProvider = modifyNikenameActivityProvider;
  }

  @Override
  public ModifyNikenameActivityPresenter get() {
    // A null presenter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideModifyNikenamePresenter(modifyNikenameActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyNikenameActivityPresenter> create(
      ModifyNikenameActivityModule module,
      Provider<ModifyNikenameActivity> modifyNikenameActivityProvider) {
    return new ModifyNikenameActivityModule_ProvideModifyNikenamePresenterFactory(
        module, modifyNikenameActivityProvider);
  }
}
