/*
 * Creates a JiaohuanFragmentPresenter on each get call. It resolves the fragment through the
 * stored provider and passes it to the module's provideJiaohuanFragmentPresenter. The module and
 * the provider are both captured once at construction, and create offers the same construction as
 * a static call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaohuanFragmentModule_ProvideJiaohuanFragmentPresenterFactory
    implements Factory<JiaohuanFragmentPresenter> {
  private final JiaohuanFragmentModule module;

  /**
   * Queried on every get, so each presenter built here receives the fragment the provider returns
   * at that moment.
   */
  private final Provider<JiaohuanFragment> jiaohuanFragmentProvider;

  public JiaohuanFragmentModule_ProvideJiaohuanFragmentPresenterFactory(
      JiaohuanFragmentModule module, Provider<JiaohuanFragment> jiaohuanFragmentProvider) {
    assert module != null;
    this.module = module;
    assert jiaohuanFragmentProvider != null;
    this.jiaohuanFragmentProvider = jiaohuanFragmentProvider;
  }

  @Override
  public JiaohuanFragmentPresenter get() {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJiaohuanFragmentPresenter(jiaohuanFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaohuanFragmentPresenter> create(
      JiaohuanFragmentModule module, Provider<JiaohuanFragment> jiaohuanFragmentProvider) {
    return new JiaohuanFragmentModule_ProvideJiaohuanFragmentPresenterFactory(
        module, jiaohuanFragmentProvider);
  }
}
