/*
 * Fills the presenter and interactor fields of the recycling activity from two Dagger providers.
 * create or the constructor stores the providers, and injectMembers then calls get() on each and
 * assigns the results. The two static methods set one field at a time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuanBaoHuiShouActivity_MembersInjector implements MembersInjector<HuanBaoHuiShouActivity> {
  private final Provider<HuanBaoHuiShouActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public HuanBaoHuiShouActivity_MembersInjector(
      Provider<HuanBaoHuiShouActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<HuanBaoHuiShouActivity> create(
      Provider<HuanBaoHuiShouActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new HuanBaoHuiShouActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(HuanBaoHuiShouActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two activities share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      HuanBaoHuiShouActivity instance, Provider<HuanBaoHuiShouActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      HuanBaoHuiShouActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
