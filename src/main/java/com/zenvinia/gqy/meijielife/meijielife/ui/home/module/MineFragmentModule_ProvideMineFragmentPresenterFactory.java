/*
 * Dagger factory for MineFragmentPresenter. get() reads a MineFragment from its provider, calls
 * provideMineFragmentPresenter with it, and rejects a null return. Nothing is cached here, so each
 * call builds a new presenter unless a scoped provider sits in front of this factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.MineFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.MineFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFragmentModule_ProvideMineFragmentPresenterFactory
    implements Factory<MineFragmentPresenter> {
  private final MineFragmentModule module;

  /**
   * Read on every get() call to obtain the fragment handed to the presenter.
   */
  private final Provider<MineFragment> mineFragmentProvider;

  public MineFragmentModule_ProvideMineFragmentPresenterFactory(
      MineFragmentModule module, Provider<MineFragment> mineFragmentProvider) {
    assert module != null;
    this.module = module;
    assert mineFragmentProvider != null;
    this.mineFragmentProvider = mineFragmentProvider;
  }

  @Override
  public MineFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMineFragmentPresenter(mineFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineFragmentPresenter> create(
      MineFragmentModule module, Provider<MineFragment> mineFragmentProvider) {
    // Same as the constructor, offered as a static entry point.
    return new MineFragmentModule_ProvideMineFragmentPresenterFactory(module, mineFragmentProvider);
  }
}
