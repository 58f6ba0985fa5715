/*
 * Dagger members injector that sets JiaohuanFragment's interactor and presenter fields from two
 * providers. injectMembers fills both, and the static injectInteractor and injectPresenter fill
 * one field each. The providers are fixed at construction, and create is a plain factory over the
 * constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaohuanFragment_MembersInjector implements MembersInjector<JiaohuanFragment> {
  private final Provider<FabuJiaohuanInteractor> interactorProvider;
  private final Provider<JiaohuanFragmentPresenter> presenterProvider;

  public JiaohuanFragment_MembersInjector(
      Provider<FabuJiaohuanInteractor> interactorProvider,
      Provider<JiaohuanFragmentPresenter> presenterProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails later on get.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JiaohuanFragment> create(
      Provider<FabuJiaohuanInteractor> interactorProvider,
      Provider<JiaohuanFragmentPresenter> presenterProvider) {
    return new JiaohuanFragment_MembersInjector(interactorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(JiaohuanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider.
    instance.interactor = interactorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      JiaohuanFragment instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      JiaohuanFragment instance, Provider<JiaohuanFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
