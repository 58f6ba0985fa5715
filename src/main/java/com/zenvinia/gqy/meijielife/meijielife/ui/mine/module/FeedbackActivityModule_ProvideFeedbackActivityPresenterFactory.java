/*
 * Dagger factory for the feedback presenter: each get() pulls the activity from the given provider
 * and passes it to the module's presenter method, rejecting a null result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.FeedbackActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory
    implements Factory<FeedbackActivityPresenter> {
  private final FeedbackActivityModule module;

  /**
   * Resolved on every get() rather than once at construction, so the activity is looked up only
   * when a presenter is asked for.
   */
  private final Provider<FeedbackActivity> feedbackActivityProvider;

  public FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory(
      FeedbackActivityModule module, Provider<FeedbackActivity> feedbackActivityProvider) {
    assert module != null;
    this.module = module;
    assert feedbackActivityProvider != null;
    this.feedbackActivityProvider = feedbackActivityProvider;
  }

  @Override
  public FeedbackActivityPresenter get() {
    // Keeps no cached instance: each get() calls the module again, and the module builds a new
    // presenter each time.
    return
        Preconditions.checkNotNull(
            module.provideFeedbackActivityPresenter(feedbackActivityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackActivityPresenter> create(
      FeedbackActivityModule module, Provider<FeedbackActivity> feedbackActivityProvider) {
    return new FeedbackActivityModule_ProvideFeedbackActivityPresenterFactory(
        module, feedbackActivityProvider);
  }
}
