/*
 * Fills an XiYiDetailActivity's presenter and interactor fields from two Dagger providers. create
 * or the constructor stores the providers. injectMembers then calls get on each provider every
 * time it runs, while the two static methods each set a single field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.XiYiDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiYiDetailActivity_MembersInjector implements MembersInjector<XiYiDetailActivity> {
  private final Provider<XiYiDetailActivityPresenter> presenterProvider;
  
  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public XiYiDetailActivity_MembersInjector(Provider<XiYiDetailActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<XiYiDetailActivity> create(Provider<XiYiDetailActivityPresenter> presenterProvider, Provider<LifeAndServiceInteractor> interactorProvider) {  
      return new XiYiDetailActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(XiYiDetailActivity instance) {
    // A null activity is rejected up front with a NullPointerException that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, the static injectors do no null check on the instance.
   */
  public static void injectPresenter(XiYiDetailActivity instance, Provider<XiYiDetailActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(XiYiDetailActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
