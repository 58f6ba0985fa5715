/*
 * Supplies a JiaxiangtechanFragmentPresenter to Dagger by calling the module's
 * provideJiaohuanFragmentPresenter with whatever fragment the injected provider returns. The
 * module and the provider are fixed at construction and reused by every get(), and create() is the
 * static way to build one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentPresenterFactory implements Factory<JiaxiangtechanFragmentPresenter> {
  private final JiaxiangtechanFragmentModule module;

  /**
   * Read on every get(), so the fragment is fetched again for each presenter request rather than
   * once.
   */
  private final Provider<JiaxiangtechanFragment> jiaxiangtechanFragmentProvider;

  /**
   * These asserts only run when the JVM has assertions enabled; otherwise a null argument is
   * stored and fails later, when get() dereferences it.
   */
  public JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentPresenterFactory(JiaxiangtechanFragmentModule module, Provider<JiaxiangtechanFragment> jiaxiangtechanFragmentProvider) {  
    assert module != null;
    this.module = module;
    assert jiaxiangtechanFragmentProvider != null;
    this.jiaxiangtechanFragmentProvider = jiaxiangtechanFragmentProvider;
  }

  @Override
  public JiaxiangtechanFragmentPresenter get() {  
    // Nothing is cached here: each call asks the provider and the module again, and a null from
    // the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideJiaohuanFragmentPresenter(jiaxiangtechanFragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaxiangtechanFragmentPresenter> create(JiaxiangtechanFragmentModule module, Provider<JiaxiangtechanFragment> jiaxiangtechanFragmentProvider) {  
    return new JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentPresenterFactory(module, jiaxiangtechanFragmentProvider);
  }
}
