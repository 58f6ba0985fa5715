/*
 * Fills the presenter and interactor fields of InterestDetailActvity from two providers. create or
 * the constructor stores the providers, and injectMembers then assigns both fields on a non-null
 * instance; the static helpers each set one field from a given provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestDetailActvity_MembersInjector implements MembersInjector<InterestDetailActvity> {
  private final Provider<JiaTingXiuXianDetailActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public InterestDetailActvity_MembersInjector(
      Provider<JiaTingXiuXianDetailActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // assert only runs when assertions are enabled; otherwise a null provider is stored and fails
    // only when injection calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<InterestDetailActvity> create(
      Provider<JiaTingXiuXianDetailActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new InterestDetailActvity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(InterestDetailActvity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on how each
    // provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only the presenter, without the null check in injectMembers.
   */
  public static void injectPresenter(
      InterestDetailActvity instance, Provider<JiaTingXiuXianDetailActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      InterestDetailActvity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
