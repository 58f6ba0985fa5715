/*
 * Fills the presenter and interactor fields of a JiaYongWeiXiuActivity from two Dagger providers.
 * The constructor, or create, keeps the providers. injectMembers then calls get on each provider
 * once per injection and writes the results straight into the activity's fields, so those fields
 * cannot be private. The two static inject methods each set one field and skip the null check on
 * the instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaYongWeiXiuActivity_MembersInjector
    implements MembersInjector<JiaYongWeiXiuActivity> {
  private final Provider<JiaYongWeiXiuActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public JiaYongWeiXiuActivity_MembersInjector(
      Provider<JiaYongWeiXiuActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails only later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JiaYongWeiXiuActivity> create(
      Provider<JiaYongWeiXiuActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new JiaYongWeiXiuActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JiaYongWeiXiuActivity instance) {
    // A null instance is rejected before any provider is touched, so no get call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the interactor. Whether get returns a new or a shared object
    // depends on how each provider is bound.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      JiaYongWeiXiuActivity instance, Provider<JiaYongWeiXiuActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      JiaYongWeiXiuActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
