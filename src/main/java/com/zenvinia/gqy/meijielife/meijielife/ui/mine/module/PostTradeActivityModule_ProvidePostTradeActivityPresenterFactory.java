/*
 * Produces a PostTradeActivityPresenter by fetching the activity from a Provider and passing it to
 * the module's presenter method, then null-checking the result. The provider is queried only
 * inside get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PostTradeActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostTradeActivityModule_ProvidePostTradeActivityPresenterFactory
    implements Factory<PostTradeActivityPresenter> {
  private final PostTradeActivityModule module;

  /**
   * Queried once per get() call to obtain the presenter's activity.
   */
  private final Provider<PostTradeActivity> postTradeActivityProvider;

  public PostTradeActivityModule_ProvidePostTradeActivityPresenterFactory(
      PostTradeActivityModule module, Provider<PostTradeActivity> postTradeActivityProvider) {
    assert module != null;
    this.module = module;
    assert postTradeActivityProvider != null;
    this.postTradeActivityProvider = postTradeActivityProvider;
  }

  @Override
  public PostTradeActivityPresenter get() {
    // The activity provider is called first and the module second. Each call yields a new
    // presenter, and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePostTradeActivityPresenter(postTradeActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; each call makes a new factory.
   */
  public static Factory<PostTradeActivityPresenter> create(
      PostTradeActivityModule module, Provider<PostTradeActivity> postTradeActivityProvider) {
    return new PostTradeActivityModule_ProvidePostTradeActivityPresenterFactory(
        module, postTradeActivityProvider);
  }
}
