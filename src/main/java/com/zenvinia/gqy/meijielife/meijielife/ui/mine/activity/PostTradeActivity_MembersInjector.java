/*
 * Fills a PostTradeActivity's presenter and interactor fields from two providers. create wraps
 * both providers in an injector. injectMembers asks each provider once per call and writes the
 * results straight into the activity's fields. The two static methods each set a single field on
 * their own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.PostTradeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PostTradeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostTradeActivity_MembersInjector implements MembersInjector<PostTradeActivity> {
  private final Provider<PostTradeActivityPresenter> presenterProvider;
  private final Provider<PostTradeInteractor> interactorProvider;

  public PostTradeActivity_MembersInjector(Provider<PostTradeActivityPresenter> presenterProvider,
      Provider<PostTradeInteractor> interactorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PostTradeActivity> create(
      Provider<PostTradeActivityPresenter> presenterProvider,
      Provider<PostTradeInteractor> interactorProvider) {
    return new PostTradeActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(PostTradeActivity instance) {
    // A null instance fails immediately with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only the presenter field, and unlike injectMembers performs no null check on the
   * instance.
   */
  public static void injectPresenter(PostTradeActivity instance,
      Provider<PostTradeActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(PostTradeActivity instance,
      Provider<PostTradeInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
