/*
 * Fills the activity's two injected fields from Dagger providers. injectMembers sets both the
 * presenter and the interactor, while the static helpers set one field each. Each call asks the
 * provider again, so whether the same object comes back depends on how that provider is scoped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LvZhiXianHuaActivity_MembersInjector
    implements MembersInjector<LvZhiXianHuaActivity> {
  private final Provider<LvZhiXianHuaActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public LvZhiXianHuaActivity_MembersInjector(
      Provider<LvZhiXianHuaActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LvZhiXianHuaActivity> create(
      Provider<LvZhiXianHuaActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new LvZhiXianHuaActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(LvZhiXianHuaActivity instance) {
    // This rejects a null activity up front, unlike the static helpers below, which have no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      LvZhiXianHuaActivity instance, Provider<LvZhiXianHuaActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      LvZhiXianHuaActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
