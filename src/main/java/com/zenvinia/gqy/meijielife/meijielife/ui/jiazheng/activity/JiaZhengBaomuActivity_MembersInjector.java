/*
 * Injects the presenter and interactor fields of a JiaZhengBaomuActivity. Both providers are fixed
 * at construction. Every injectMembers call takes a fresh get from each, presenter before
 * interactor. The static methods let a caller set either field on its own from a provider it
 * supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaomuActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaZhengBaomuActivity_MembersInjector implements MembersInjector<JiaZhengBaomuActivity> {
  private final Provider<BaomuActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public JiaZhengBaomuActivity_MembersInjector(
      Provider<BaomuActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // These checks run only when assertions are enabled, so a null provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JiaZhengBaomuActivity> create(
      Provider<BaomuActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new JiaZhengBaomuActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JiaZhengBaomuActivity instance) {
    // The null check comes first, so neither provider's get runs for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      JiaZhengBaomuActivity instance, Provider<BaomuActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the interactor and skips the null check made in injectMembers.
   */
  public static void injectInteractor(
      JiaZhengBaomuActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
