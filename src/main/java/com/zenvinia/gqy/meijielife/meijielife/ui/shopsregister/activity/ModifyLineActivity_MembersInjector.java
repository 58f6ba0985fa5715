/*
 * Writes a presenter and an interactor into a ModifyLineActivity, taking them from two providers
 * given when it is built. injectMembers checks the activity for null and then asks each provider
 * once, presenter before interactor. The static single-field methods do the same for one field
 * using a provider supplied by the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ModifyLineActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyLineActivity_MembersInjector implements MembersInjector<ModifyLineActivity> {
  private final Provider<ModifyLineActivityPresenter> presenterProvider;

  private final Provider<ShopRegisterInteractor> interactorProvider;

  public ModifyLineActivity_MembersInjector(Provider<ModifyLineActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {  
    // These null checks take effect only with Java assertions on; without them a null provider
    // shows up later as a NullPointerException in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModifyLineActivity> create(Provider<ModifyLineActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {  
      return new ModifyLineActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ModifyLineActivity instance) {  
    // The null check comes first, so no provider is asked for a value when the activity is
    // missing.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Each call takes a new value from the provider and replaces whatever the field held before.
   */
  public static void injectPresenter(ModifyLineActivity instance, Provider<ModifyLineActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(ModifyLineActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

}
