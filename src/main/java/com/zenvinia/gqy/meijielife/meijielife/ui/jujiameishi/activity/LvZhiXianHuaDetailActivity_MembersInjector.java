/*
 * Fills a LvZhiXianHuaDetailActivity's presenter and interactor fields from two Provider objects
 * held since construction. create only wraps the constructor. injectMembers checks the activity,
 * then calls the presenter provider and then the interactor provider, once each per call. The two
 * static helpers set one field each and skip the null check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LvZhiXianHuaDetailActivity_MembersInjector
    implements MembersInjector<LvZhiXianHuaDetailActivity> {
  private final Provider<LvZhiXianHuaDetailActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public LvZhiXianHuaDetailActivity_MembersInjector(
      Provider<LvZhiXianHuaDetailActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LvZhiXianHuaDetailActivity> create(
      Provider<LvZhiXianHuaDetailActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new LvZhiXianHuaDetailActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(LvZhiXianHuaDetailActivity instance) {
    // A null activity is rejected before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call hands back a shared or a fresh instance depends wholly on the provider
    // passed in.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      LvZhiXianHuaDetailActivity instance,
      Provider<LvZhiXianHuaDetailActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      LvZhiXianHuaDetailActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
