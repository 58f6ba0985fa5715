/*
 * Builds a JiaxiangtechanActivityPresenter on each get call. It pulls the activity from the stored
 * provider and passes it to the module's provideJiaxiangtechanActivityPresenter, which constructs
 * the presenter around it. The module and the provider are captured at construction, and create is
 * a static shorthand for the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityPresenterFactory
    implements Factory<JiaxiangtechanActivityPresenter> {
  private final JiaxiangtechanActivityModule module;

  /**
   * This provider is resolved on each get, so the activity needs to be available only when a
   * presenter is actually requested.
   */
  private final Provider<JiaxiangtechanAcitivty> jiaxiangtechanAcitivtyProvider;

  public JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityPresenterFactory(
      JiaxiangtechanActivityModule module,
      Provider<JiaxiangtechanAcitivty> jiaxiangtechanAcitivtyProvider) {
    assert module != null;
    this.module = module;
    assert jiaxiangtechanAcitivtyProvider != null;
    this.jiaxiangtechanAcitivtyProvider = jiaxiangtechanAcitivtyProvider;
  }

  @Override
  public JiaxiangtechanActivityPresenter get() {
    // A null presenter from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJiaxiangtechanActivityPresenter(jiaxiangtechanAcitivtyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaxiangtechanActivityPresenter> create(
      JiaxiangtechanActivityModule module,
      Provider<JiaxiangtechanAcitivty> jiaxiangtechanAcitivtyProvider) {
    return new JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityPresenterFactory(
        module, jiaxiangtechanAcitivtyProvider);
  }
}
