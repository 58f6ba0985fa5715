/*
 * Builds a JiaohuanActivityPresenter on each get call. It first resolves the activity through the
 * stored provider, then passes it to the module's provideFabuLinliActivityPresenter. The module
 * and the activity provider are fixed at construction, and create wraps the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaohuanActivityModule_ProvideFabuLinliActivityPresenterFactory
    implements Factory<JiaohuanActivityPresenter> {
  private final JiaohuanActivityModule module;

  /**
   * This provider is queried on every get rather than at construction, so the activity is needed
   * only once a presenter is requested.
   */
  private final Provider<JiaohuanActivity> jiaohuanActivityProvider;

  public JiaohuanActivityModule_ProvideFabuLinliActivityPresenterFactory(
      JiaohuanActivityModule module, Provider<JiaohuanActivity> jiaohuanActivityProvider) {
    assert module != null;
    this.module = module;
    assert jiaohuanActivityProvider != null;
    this.jiaohuanActivityProvider = jiaohuanActivityProvider;
  }

  @Override
  public JiaohuanActivityPresenter get() {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFabuLinliActivityPresenter(jiaohuanActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaohuanActivityPresenter> create(
      JiaohuanActivityModule module, Provider<JiaohuanActivity> jiaohuanActivityProvider) {
    return new JiaohuanActivityModule_ProvideFabuLinliActivityPresenterFactory(
        module, jiaohuanActivityProvider);
  }
}
