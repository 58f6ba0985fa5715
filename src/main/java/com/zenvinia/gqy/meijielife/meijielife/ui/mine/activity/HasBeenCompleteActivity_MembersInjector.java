/*
 * Fills the presenter and interactor fields of a HasBeenCompleteActivity from two Dagger providers
 * that it holds from construction.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.HasBeenCompleteActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasBeenCompleteActivity_MembersInjector implements MembersInjector<HasBeenCompleteActivity> {
  private final Provider<HasBeenCompleteActivityPresenter> presenterProvider;

  private final Provider<HasBeenCompleteInteractor> interactorProvider;

  public HasBeenCompleteActivity_MembersInjector(
      Provider<HasBeenCompleteActivityPresenter> presenterProvider,
      Provider<HasBeenCompleteInteractor> interactorProvider) {
    // These asserts only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<HasBeenCompleteActivity> create(
      Provider<HasBeenCompleteActivityPresenter> presenterProvider,
      Provider<HasBeenCompleteInteractor> interactorProvider) {
    return new HasBeenCompleteActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(HasBeenCompleteActivity instance) {
    // A null activity fails at once with a message instead of failing on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider again, so the provider's scope decides whether the activity gets
    // a shared object or a new one.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Each static helper sets one field and does not check the instance for null.
   */
  public static void injectPresenter(
      HasBeenCompleteActivity instance,
      Provider<HasBeenCompleteActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      HasBeenCompleteActivity instance,
      Provider<HasBeenCompleteInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
