/*
 * Fills the presenter and interactor fields of a NurseRegisterImageActivity from two Dagger
 * providers. injectMembers sets both fields, presenter first, each from its own get() call. The
 * static helpers set a single field from a provider the caller passes in, so one field can be
 * injected without the other.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterImageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NurseRegisterImageActivity_MembersInjector
    implements MembersInjector<NurseRegisterImageActivity> {
  private final Provider<NurseRegisterImageActivityPresenter> presenterProvider;

  private final Provider<ShopRegisterInteractor> interactorProvider;

  public NurseRegisterImageActivity_MembersInjector(
      Provider<NurseRegisterImageActivityPresenter> presenterProvider,
      Provider<ShopRegisterInteractor> interactorProvider) {
    // Assertions only run when enabled at runtime, so without them a null provider is stored and
    // only fails when injectMembers calls get() on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NurseRegisterImageActivity> create(
      Provider<NurseRegisterImageActivityPresenter> presenterProvider,
      Provider<ShopRegisterInteractor> interactorProvider) {
    return new NurseRegisterImageActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(NurseRegisterImageActivity instance) {
    // A null instance is rejected before either provider is asked for a value, so no get() call
    // happens for a bad target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      NurseRegisterImageActivity instance,
      Provider<NurseRegisterImageActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      NurseRegisterImageActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
