/*
 * Dagger member injector for FabuTechanActivity, holding one provider for the presenter and one
 * for the interactor. Every inject call takes its value from get() on the matching provider.
 * injectMembers sets both fields, and injectPresenter and injectInteractor each set one field,
 * taking the activity and provider as arguments.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuTechanActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabuTechanActivity_MembersInjector implements MembersInjector<FabuTechanActivity> {
  private final Provider<FabuTechanActivityPresenter> presenterProvider;

  private final Provider<FabuJiaohuanInteractor> interactorProvider;

  public FabuTechanActivity_MembersInjector(Provider<FabuTechanActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    // These asserts are checked only when assertions are enabled; without them a null provider is
    // stored and fails at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FabuTechanActivity> create(
      Provider<FabuTechanActivityPresenter> presenterProvider,
      Provider<FabuJiaohuanInteractor> interactorProvider) {
    return new FabuTechanActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(FabuTechanActivity instance) {
    // A null activity fails here with a clear message instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectPresenter(
      FabuTechanActivity instance, Provider<FabuTechanActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      FabuTechanActivity instance, Provider<FabuJiaohuanInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
