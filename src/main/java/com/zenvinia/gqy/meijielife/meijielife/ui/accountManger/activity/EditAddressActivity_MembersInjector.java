/*
 * Dagger members injector for EditAddressActivity. It holds one provider for the presenter and one
 * for the interactor. injectMembers asks each provider for a value and assigns it to the
 * activity's package-private fields. The static inject methods do the same for a single field, and
 * whether get returns a new or a shared instance depends on the provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.EditAddressActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector
    implements MembersInjector<EditAddressActivity> {
  private final Provider<EditAddressActivityPresenter> presenterProvider;

  private final Provider<AddressMangerInteractor> interactorProvider;

  public EditAddressActivity_MembersInjector(
      Provider<EditAddressActivityPresenter> presenterProvider,
      Provider<AddressMangerInteractor> interactorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<EditAddressActivityPresenter> presenterProvider,
      Provider<AddressMangerInteractor> interactorProvider) {
    return new EditAddressActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // A null activity fails here with a clear message instead of inside a field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only presenter and leaves interactor untouched; unlike injectMembers it does not check
   * instance for null.
   */
  public static void injectPresenter(
      EditAddressActivity instance, Provider<EditAddressActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      EditAddressActivity instance, Provider<AddressMangerInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
