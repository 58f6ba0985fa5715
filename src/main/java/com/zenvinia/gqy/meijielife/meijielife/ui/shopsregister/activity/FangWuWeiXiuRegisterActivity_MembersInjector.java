/*
 * Fills the presenter and interactor fields of a FangWuWeiXiuRegisterActivity from two Dagger
 * providers. create or the constructor stores the providers once, and injectMembers asks each
 * provider for a value on every call. Whether the activity gets a shared or a fresh instance
 * therefore depends on how each provider is scoped. The static inject methods set one field each
 * from a provider passed in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FangWuWeiXiuRegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FangWuWeiXiuRegisterActivity_MembersInjector implements MembersInjector<FangWuWeiXiuRegisterActivity> {
  private final Provider<FangWuWeiXiuRegisterActivityPresenter> presenterProvider;
  private final Provider<ShopRegisterInteractor> interactorProvider;

  public FangWuWeiXiuRegisterActivity_MembersInjector(Provider<FangWuWeiXiuRegisterActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later, as
    // a NullPointerException during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FangWuWeiXiuRegisterActivity> create(Provider<FangWuWeiXiuRegisterActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {
    return new FangWuWeiXiuRegisterActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(FangWuWeiXiuRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, this method makes no null check on instance.
   */
  public static void injectPresenter(FangWuWeiXiuRegisterActivity instance, Provider<FangWuWeiXiuRegisterActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(FangWuWeiXiuRegisterActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
