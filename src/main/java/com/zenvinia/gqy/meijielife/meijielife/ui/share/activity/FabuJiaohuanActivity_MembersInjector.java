/*
 * Fills FabuJiaohuanActivity's interactor and presenter fields from two Dagger providers. A
 * component obtains an instance through create and then calls injectMembers on the activity, which
 * takes one value from each provider. The static inject methods each set a single field for
 * callers that hold only one provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuJiaohuanActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabuJiaohuanActivity_MembersInjector implements MembersInjector<FabuJiaohuanActivity> {
  private final Provider<FabuJiaohuanInteractor> interactorProvider;
  private final Provider<FabuJiaohuanActivityPresenter> presenterProvider;

  public FabuJiaohuanActivity_MembersInjector(Provider<FabuJiaohuanInteractor> interactorProvider, Provider<FabuJiaohuanActivityPresenter> presenterProvider) {
    // These are plain asserts, so null providers are rejected only when assertions are enabled;
    // otherwise a null provider shows up as an exception at the first injection.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FabuJiaohuanActivity> create(Provider<FabuJiaohuanInteractor> interactorProvider, Provider<FabuJiaohuanActivityPresenter> presenterProvider) {
    return new FabuJiaohuanActivity_MembersInjector(interactorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FabuJiaohuanActivity instance) {
    // Rejects a null activity immediately; the static inject methods below have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(FabuJiaohuanActivity instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(FabuJiaohuanActivity instance, Provider<FabuJiaohuanActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
