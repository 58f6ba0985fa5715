/*
 * Sets the activity's presenter and interactor fields from two providers. The constructor, or
 * create, stores the providers. injectMembers calls get on each provider every time it runs and
 * assigns both fields, while the static helpers set one field each.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaTingXiuXianActivity_MembersInjector implements MembersInjector<JiaTingXiuXianActivity> {
  private final Provider<JiaTingXiuXianActivityPresenter> presenterProvider;
  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public JiaTingXiuXianActivity_MembersInjector(
      Provider<JiaTingXiuXianActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JiaTingXiuXianActivity> create(
      Provider<JiaTingXiuXianActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
      return new JiaTingXiuXianActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JiaTingXiuXianActivity instance) {
    // A null activity fails at once with a descriptive message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because get is called on each injection, whether instances are shared between activities
    // depends on the provider, not on this class.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject the fields one at a time.
   */
  public static void injectPresenter(JiaTingXiuXianActivity instance, Provider<JiaTingXiuXianActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(JiaTingXiuXianActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
