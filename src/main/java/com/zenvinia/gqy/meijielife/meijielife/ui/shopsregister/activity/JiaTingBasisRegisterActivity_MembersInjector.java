/*
 * Sets the activity's interactor and then its presenter from two Dagger providers, taking one
 * value from each provider on every injectMembers call. create builds the injector from the same
 * pair of providers. The static inject methods set one field at a time from a provider the caller
 * passes in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.JiaTingBasisRegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaTingBasisRegisterActivity_MembersInjector implements MembersInjector<JiaTingBasisRegisterActivity> {
    private final Provider<ShopRegisterInteractor> interactorProvider;

    private final Provider<JiaTingBasisRegisterActivityPresenter> presenterProvider;

    /**
     * The asserts reject a null provider only when assertions are enabled; otherwise the null is
     * stored and fails at the first get().
     */
    public JiaTingBasisRegisterActivity_MembersInjector(Provider<ShopRegisterInteractor> interactorProvider, Provider<JiaTingBasisRegisterActivityPresenter> presenterProvider) {  
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JiaTingBasisRegisterActivity> create(Provider<ShopRegisterInteractor> interactorProvider, Provider<JiaTingBasisRegisterActivityPresenter> presenterProvider) {  
      return new JiaTingBasisRegisterActivity_MembersInjector(interactorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(JiaTingBasisRegisterActivity instance) {  
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the interactor, without the null check that injectMembers makes.
   */
  public static void injectInteractor(JiaTingBasisRegisterActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(JiaTingBasisRegisterActivity instance, Provider<JiaTingBasisRegisterActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
