/*
 * Dagger member injector for JiaxiangtechanAcitivty, keeping one provider for the presenter and
 * one for the FabuJiaohuanInteractor. create builds the injector from both providers.
 * injectMembers assigns both fields from fresh get() calls. injectPresenter and injectInteractor
 * do the same for a single field with the provider given as an argument.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaxiangtechanAcitivty_MembersInjector implements MembersInjector<JiaxiangtechanAcitivty> {
  private final Provider<JiaxiangtechanActivityPresenter> presenterProvider;

  private final Provider<FabuJiaohuanInteractor> interactorProvider;

  public JiaxiangtechanAcitivty_MembersInjector(
      Provider<JiaxiangtechanActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    // These null checks take effect only when assertions are enabled; otherwise a null provider is
    // stored and fails at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JiaxiangtechanAcitivty> create(
      Provider<JiaxiangtechanActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    return new JiaxiangtechanAcitivty_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JiaxiangtechanAcitivty instance) {
    // A null activity is refused with an explicit message; the two static methods below skip this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      JiaxiangtechanAcitivty instance, Provider<JiaxiangtechanActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      JiaxiangtechanAcitivty instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
