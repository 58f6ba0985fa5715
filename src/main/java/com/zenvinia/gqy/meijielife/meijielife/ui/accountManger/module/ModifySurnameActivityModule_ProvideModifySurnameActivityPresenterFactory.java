/*
 * Supplies a ModifySurnameActivityPresenter by taking a ModifySurnameActivity from the held
 * provider and passing it to the module's provideModifySurnameActivityPresenter. The provider is
 * consulted afresh on each get, and the module method runs each time. The constructor and create
 * only store the two arguments.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifySurnameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifySurnameActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifySurnameActivityModule_ProvideModifySurnameActivityPresenterFactory
    implements Factory<ModifySurnameActivityPresenter> {
  private final ModifySurnameActivityModule module;

  private final Provider<ModifySurnameActivity> modifySurnameActivityProvider;

  public ModifySurnameActivityModule_ProvideModifySurnameActivityPresenterFactory(
      ModifySurnameActivityModule module,
      Provider<ModifySurnameActivity> modifySurnameActivityProvider) {
    // These asserts take effect only with assertions enabled; otherwise nulls are stored and fail
    // inside get.
    assert module != null;
    this.module = module;
    assert modifySurnameActivityProvider != null;
    this.modifySurnameActivityProvider = modifySurnameActivityProvider;
  }

  @Override
  public ModifySurnameActivityPresenter get() {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModifySurnameActivityPresenter(modifySurnameActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifySurnameActivityPresenter> create(
      ModifySurnameActivityModule module,
      Provider<ModifySurnameActivity> modifySurnameActivityProvider) {
    return new ModifySurnameActivityModule_ProvideModifySurnameActivityPresenterFactory(
        module, modifySurnameActivityProvider);
  }
}
