/*
 * Dagger factory that turns a CommentOrderActivity into a CommentOrderActivityPresenter. The
 * constructor and create only store the module and the activity provider. All the work happens in
 * get, which asks the provider for the activity and passes it to the module's
 * provideMyOrderActivityPresenter each time it is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommentOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CommentOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentOrderActivityModule_ProvideMyOrderActivityPresenterFactory implements Factory<CommentOrderActivityPresenter> {
  private final CommentOrderActivityModule module;

  private final Provider<CommentOrderActivity> commentOrderActivityProvider;

  public CommentOrderActivityModule_ProvideMyOrderActivityPresenterFactory(
      CommentOrderActivityModule module, Provider<CommentOrderActivity> commentOrderActivityProvider) {
    // These asserts run only when the JVM has assertions enabled; the fields are assigned either
    // way.
    assert module != null;
    this.module = module;
    assert commentOrderActivityProvider != null;
    this.commentOrderActivityProvider = commentOrderActivityProvider;
  }

  @Override
  public CommentOrderActivityPresenter get() {
    // The provider runs before the module method. If the module returns null, checkNotNull throws
    // a NullPointerException with this message, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideMyOrderActivityPresenter(commentOrderActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentOrderActivityPresenter> create(
      CommentOrderActivityModule module, Provider<CommentOrderActivity> commentOrderActivityProvider) {
    return new CommentOrderActivityModule_ProvideMyOrderActivityPresenterFactory(module, commentOrderActivityProvider);
  }
}
