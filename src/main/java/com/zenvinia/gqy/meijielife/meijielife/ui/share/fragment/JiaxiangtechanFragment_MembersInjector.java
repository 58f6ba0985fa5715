/*
 * Dagger members injector for JiaxiangtechanFragment: it keeps a provider for the presenter and
 * one for the interactor, and copies a value from each into the fragment's fields. injectMembers
 * sets both, presenter first, and rejects a null fragment; injectPresenter and injectInteractor
 * set a single field from a given provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaxiangtechanFragment_MembersInjector implements MembersInjector<JiaxiangtechanFragment> {
  private final Provider<JiaxiangtechanFragmentPresenter> presenterProvider;
  private final Provider<FabuJiaohuanInteractor> interactorProvider;

  public JiaxiangtechanFragment_MembersInjector(
      Provider<JiaxiangtechanFragmentPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    // These checks run only with assertions enabled, so without them a null provider is kept and
    // fails on first use.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JiaxiangtechanFragment> create(
      Provider<JiaxiangtechanFragmentPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    return new JiaxiangtechanFragment_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JiaxiangtechanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values come from the providers at injection time, so a later call injects whatever they
    // supply then.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      JiaxiangtechanFragment instance, Provider<JiaxiangtechanFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      JiaxiangtechanFragment instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
