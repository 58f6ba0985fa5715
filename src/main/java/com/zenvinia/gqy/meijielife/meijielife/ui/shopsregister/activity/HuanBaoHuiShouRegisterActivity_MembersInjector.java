/*
 * Fills the activity's presenter and interactor fields from two Dagger providers, taking one value
 * from each provider on every injectMembers call. create is a static factory over the same pair of
 * providers. The static inject methods each set a single field from a provider passed in by the
 * caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.HuanBaoHuiShouRegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuanBaoHuiShouRegisterActivity_MembersInjector implements MembersInjector<HuanBaoHuiShouRegisterActivity> {
  private final Provider<HuanBaoHuiShouRegisterActivityPresenter> presenterProvider;

  private final Provider<ShopRegisterInteractor> interactorProvider;

  /**
   * The asserts catch a null provider only when assertions are enabled; otherwise the null is
   * stored and fails at the first get().
   */
  public HuanBaoHuiShouRegisterActivity_MembersInjector(Provider<HuanBaoHuiShouRegisterActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<HuanBaoHuiShouRegisterActivity> create(Provider<HuanBaoHuiShouRegisterActivityPresenter> presenterProvider, Provider<ShopRegisterInteractor> interactorProvider) {  
      return new HuanBaoHuiShouRegisterActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(HuanBaoHuiShouRegisterActivity instance) {  
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only the presenter; with a null instance, the provider's get() still runs before the
   * field write throws.
   */
  public static void injectPresenter(HuanBaoHuiShouRegisterActivity instance, Provider<HuanBaoHuiShouRegisterActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(HuanBaoHuiShouRegisterActivity instance, Provider<ShopRegisterInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
