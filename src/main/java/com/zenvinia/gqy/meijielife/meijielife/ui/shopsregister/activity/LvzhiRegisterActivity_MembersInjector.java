/*
 * Fills the presenter and interactor fields of a LvzhiRegisterActivity from two providers kept
 * since construction. injectMembers asks each provider for one value on every call and writes both
 * fields, presenter first. The static injectPresenter and injectInteractor set one field from a
 * provider passed in, without an instance of this class.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.LvzhiRegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LvzhiRegisterActivity_MembersInjector implements MembersInjector<LvzhiRegisterActivity> {
  private final Provider<LvzhiRegisterActivityPresenter> presenterProvider;

  private final Provider<ShopRegisterInteractor> interactorProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is kept and
   * fails with NullPointerException at its first get().
   */
  public LvzhiRegisterActivity_MembersInjector(Provider<LvzhiRegisterActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LvzhiRegisterActivity> create(Provider<LvzhiRegisterActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {  
      return new LvzhiRegisterActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(LvzhiRegisterActivity instance) {  
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(LvzhiRegisterActivity instance, Provider<LvzhiRegisterActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Like injectPresenter, this gets a fresh value from the provider each time and overwrites any
   * value already in the field.
   */
  public static void injectInteractor(LvzhiRegisterActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

}
