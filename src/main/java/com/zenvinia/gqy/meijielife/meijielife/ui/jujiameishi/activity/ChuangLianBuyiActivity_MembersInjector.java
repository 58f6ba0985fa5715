/*
 * Fills ChuangLianBuyiActivity's presenter and interactor fields from two providers. injectMembers
 * checks the instance for null and sets both fields, presenter first. The static injectPresenter
 * and injectInteractor set one field each, for callers that hold a provider but not this injector.
 * The fields are assigned directly, so they must be visible from this package.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuyiActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds two providers set once at construction and no other state, so one instance can inject many
 * activities in turn.
 */
public final class ChuangLianBuyiActivity_MembersInjector
    implements MembersInjector<ChuangLianBuyiActivity> {
  private final Provider<ChuangLianBuyiActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public ChuangLianBuyiActivity_MembersInjector(
      Provider<ChuangLianBuyiActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // These asserts only take effect when JVM assertions are enabled; otherwise a null provider
    // shows up as an exception later, in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static equivalent of the constructor, with the same assert-only null checks.
   */
  public static MembersInjector<ChuangLianBuyiActivity> create(
      Provider<ChuangLianBuyiActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new ChuangLianBuyiActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  /**
   * A null instance is rejected with NullPointerException before either provider is touched, so no
   * get() side effects happen.
   */
  @Override
  public void injectMembers(ChuangLianBuyiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether the instances are shared depends on the
    // providers' scope.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * The static injectors skip the null check, so a null instance raises NullPointerException on
   * the field assignment.
   */
  public static void injectPresenter(
      ChuangLianBuyiActivity instance, Provider<ChuangLianBuyiActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Like injectPresenter, but sets the interactor field only.
   */
  public static void injectInteractor(
      ChuangLianBuyiActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
