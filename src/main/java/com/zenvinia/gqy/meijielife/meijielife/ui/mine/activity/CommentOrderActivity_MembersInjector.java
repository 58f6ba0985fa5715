/*
 * Fills a CommentOrderActivity's presenter and interactor fields from two providers. The instance
 * method sets both fields, and the two static helpers each set one. Every injection calls the
 * provider's get() at that moment, so the activity holds whatever object the provider returns
 * then.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CommentOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentOrderActivity_MembersInjector implements MembersInjector<CommentOrderActivity> {
  /**
   * Asked once per injection call; the result goes straight into the activity's presenter field.
   */
  private final Provider<CommentOrderActivityPresenter> presenterProvider;
  private final Provider<MyOrderInteractor> interactorProvider;

  public CommentOrderActivity_MembersInjector(Provider<CommentOrderActivityPresenter> presenterProvider, Provider<MyOrderInteractor> interactorProvider) {
    // Java assertions only run when enabled (-ea), so a null provider usually passes here and
    // fails later with a NullPointerException when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the same null handling.
   */
  public static MembersInjector<CommentOrderActivity> create(Provider<CommentOrderActivityPresenter> presenterProvider, Provider<MyOrderInteractor> interactorProvider) {
    return new CommentOrderActivity_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(CommentOrderActivity instance) {
    // A null instance is rejected before either provider is asked, so no get() runs on this
    // failure path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the interactor; if the presenter provider throws, the
    // interactor field is left untouched.
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Unlike injectMembers, there is no explicit null check here, so a null instance fails on the
   * field assignment itself.
   */
  public static void injectPresenter(CommentOrderActivity instance, Provider<CommentOrderActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(CommentOrderActivity instance, Provider<MyOrderInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
