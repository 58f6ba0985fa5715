/*
 * Makes an EditAddressActivityPresenter on each get: it pulls the activity from the provider,
 * passes it to provideEditAddressPresenter and null-checks the result. The factory itself keeps
 * nothing, so sharing one presenter per ActivityScope depends on how the component wraps it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.EditAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.EditAddressActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressActivityModule_ProvideEditAddressPresenterFactory
    implements Factory<EditAddressActivityPresenter> {
  private final EditAddressActivityModule module;

  /**
   * Looked up inside get, so the activity is resolved only when a presenter is requested.
   */
  private final Provider<EditAddressActivity> editAddressActivityProvider;

  public EditAddressActivityModule_ProvideEditAddressPresenterFactory(
      EditAddressActivityModule module,
      Provider<EditAddressActivity> editAddressActivityProvider) {
    // These assertions are active only with -ea; without it, nulls surface later as
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert editAddressActivityProvider != null;
    this.editAddressActivityProvider = editAddressActivityProvider;
  }

  @Override
  public EditAddressActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideEditAddressPresenter(editAddressActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditAddressActivityPresenter> create(
      EditAddressActivityModule module,
      Provider<EditAddressActivity> editAddressActivityProvider) {
    return new EditAddressActivityModule_ProvideEditAddressPresenterFactory(
        module, editAddressActivityProvider);
  }
}
