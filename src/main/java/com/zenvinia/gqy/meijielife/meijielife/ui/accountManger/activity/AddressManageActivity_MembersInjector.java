/*
 * Fills AddressManageActivity's presenter and interactor fields from two Dagger providers supplied
 * at construction. injectMembers sets both fields at once, while the static inject methods each
 * set a single field from a provider passed in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AddressManageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManageActivity_MembersInjector implements MembersInjector<AddressManageActivity> {
  private final Provider<AddressManageActivityPresenter> presenterProvider;

  private final Provider<AddressMangerInteractor> interactorProvider;

  public AddressManageActivity_MembersInjector(
      Provider<AddressManageActivityPresenter> presenterProvider,
      Provider<AddressMangerInteractor> interactorProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AddressManageActivity> create(
      Provider<AddressManageActivityPresenter> presenterProvider,
      Provider<AddressMangerInteractor> interactorProvider) {
    return new AddressManageActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(AddressManageActivity instance) {
    // A null activity is rejected before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may yield different objects if the
    // provider does not cache.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      AddressManageActivity instance, Provider<AddressManageActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      AddressManageActivity instance, Provider<AddressMangerInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
