/*
 * Dagger member injector for FabuXianzhizuyongActivity that fills its interactor, typed
 * ShareDataInteractor, and its presenter from two providers. The constructor and create take the
 * interactor provider first. injectMembers sets both fields in that same order. The static
 * injectInteractor and injectPresenter set a single field from a provider passed in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuXianzhizuyongActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabuXianzhizuyongActivity_MembersInjector implements MembersInjector<FabuXianzhizuyongActivity> {
  private final Provider<ShareDataInteractor> interactorProvider;

  private final Provider<FabuXianzhizuyongActivityPresenter> presenterProvider;

  public FabuXianzhizuyongActivity_MembersInjector(
      Provider<ShareDataInteractor> interactorProvider,
      Provider<FabuXianzhizuyongActivityPresenter> presenterProvider) {
    // The asserts apply only when assertions are enabled; otherwise a null provider is kept and
    // fails when get() is first called.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FabuXianzhizuyongActivity> create(
      Provider<ShareDataInteractor> interactorProvider,
      Provider<FabuXianzhizuyongActivityPresenter> presenterProvider) {
    return new FabuXianzhizuyongActivity_MembersInjector(interactorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FabuXianzhizuyongActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      FabuXianzhizuyongActivity instance, Provider<ShareDataInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      FabuXianzhizuyongActivity instance,
      Provider<FabuXianzhizuyongActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
