/*
 * Dagger member injector for JiaohuanActivity that sets its presenter and interactor fields. Both
 * providers are kept as final fields. injectMembers reads one value from each provider and assigns
 * both, while the static helpers let a caller assign either field alone.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaohuanActivity_MembersInjector implements MembersInjector<JiaohuanActivity> {
  private final Provider<JiaohuanActivityPresenter> presenterProvider;

  private final Provider<FabuJiaohuanInteractor> interactorProvider;

  public JiaohuanActivity_MembersInjector(Provider<JiaohuanActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    // assert is checked only with assertions enabled, so a null provider can be stored here and
    // fail later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JiaohuanActivity> create(
      Provider<JiaohuanActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    return new JiaohuanActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JiaohuanActivity instance) {
    // Checked before either provider is used, so a null activity never triggers a get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      JiaohuanActivity instance, Provider<JiaohuanActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      JiaohuanActivity instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
