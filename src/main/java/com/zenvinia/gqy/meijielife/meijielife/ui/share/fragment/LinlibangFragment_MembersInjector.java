/*
 * Fills a LinlibangFragment's presenter and interactor fields from two Providers. injectMembers
 * sets both, presenter first, and calls get() on each provider on every injection. create builds
 * the same injector, and the two static helpers each set a single field from a provider given at
 * the call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinlibangFragment_MembersInjector implements MembersInjector<LinlibangFragment> {
  private final Provider<LinlibangFragmentPresenter> presenterProvider;

  private final Provider<FabuJiaohuanInteractor> interactorProvider;

  public LinlibangFragment_MembersInjector(
      Provider<LinlibangFragmentPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    // assert checks only when assertions are enabled, which is off by default in Java; otherwise a
    // null provider is accepted here and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(LinlibangFragment instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static MembersInjector<LinlibangFragment> create(
      Provider<LinlibangFragmentPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    return new LinlibangFragment_MembersInjector(presenterProvider, interactorProvider);
  }

  /**
   * The static helpers have no null check, so a null instance throws NullPointerException at the
   * field write.
   */
  public static void injectPresenter(
      LinlibangFragment instance, Provider<LinlibangFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      LinlibangFragment instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
