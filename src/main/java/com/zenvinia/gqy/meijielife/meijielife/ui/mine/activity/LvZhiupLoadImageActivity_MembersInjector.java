/*
 * Dagger members injector that fills LvZhiupLoadImageActivity's presenter and interactor fields
 * from the two providers it holds. injectMembers sets both fields on a whole instance. The static
 * injectPresenter and injectInteractor each set one field from a provider the caller passes in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.LvZhiupLoadImageInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.LvZhiupLoadImageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LvZhiupLoadImageActivity_MembersInjector implements MembersInjector<LvZhiupLoadImageActivity> {
  private final Provider<LvZhiupLoadImageActivityPresenter> presenterProvider;

  private final Provider<LvZhiupLoadImageInteractor> interactorProvider;

  public LvZhiupLoadImageActivity_MembersInjector(
      Provider<LvZhiupLoadImageActivityPresenter> presenterProvider,
      Provider<LvZhiupLoadImageInteractor> interactorProvider) {
    // The asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LvZhiupLoadImageActivity> create(
      Provider<LvZhiupLoadImageActivityPresenter> presenterProvider,
      Provider<LvZhiupLoadImageInteractor> interactorProvider) {
    return new LvZhiupLoadImageActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(LvZhiupLoadImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether the activity receives a shared or a fresh
    // object depends on the provider.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on the instance.
   */
  public static void injectPresenter(
      LvZhiupLoadImageActivity instance, Provider<LvZhiupLoadImageActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      LvZhiupLoadImageActivity instance, Provider<LvZhiupLoadImageInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
