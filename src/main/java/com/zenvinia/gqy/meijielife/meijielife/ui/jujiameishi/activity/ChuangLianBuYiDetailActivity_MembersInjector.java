/*
 * Builds the Dagger member injector for ChuangLianBuYiDetailActivity. It holds one provider for
 * the presenter and one for the LifeAndServiceInteractor, and on each injection it writes a fresh
 * get() result from each provider into the activity's presenter and interactor fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuYiDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChuangLianBuYiDetailActivity_MembersInjector
    implements MembersInjector<ChuangLianBuYiDetailActivity> {
  private final Provider<ChuangLianBuYiDetailActivityPresenter> presenterProvider;

  private final Provider<LifeAndServiceInteractor> interactorProvider;

  public ChuangLianBuYiDetailActivity_MembersInjector(
      Provider<ChuangLianBuYiDetailActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ChuangLianBuYiDetailActivity> create(
      Provider<ChuangLianBuYiDetailActivityPresenter> presenterProvider,
      Provider<LifeAndServiceInteractor> interactorProvider) {
    return new ChuangLianBuYiDetailActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ChuangLianBuYiDetailActivity instance) {
    // Null is rejected up front, so the caller gets a clear message instead of a failure on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * These static single-field variants let a caller inject just the presenter, or just the
   * interactor, without building an injector.
   */
  public static void injectPresenter(
      ChuangLianBuYiDetailActivity instance,
      Provider<ChuangLianBuYiDetailActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      ChuangLianBuYiDetailActivity instance, Provider<LifeAndServiceInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
