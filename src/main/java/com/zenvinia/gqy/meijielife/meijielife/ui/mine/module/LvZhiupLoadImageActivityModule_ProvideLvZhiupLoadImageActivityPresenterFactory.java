/*
 * Dagger factory for LvZhiupLoadImageActivityPresenter: each get() asks the activity provider for
 * the activity, passes it to the module's presenter method, and turns a null result into a
 * NullPointerException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.LvZhiupLoadImageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityPresenterFactory
    implements Factory<LvZhiupLoadImageActivityPresenter> {
  private final LvZhiupLoadImageActivityModule module;

  /**
   * Held as a Provider so the activity is looked up when a presenter is requested, not when this
   * factory is created.
   */
  private final Provider<LvZhiupLoadImageActivity> lvZhiupLoadImageActivityProvider;

  public LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityPresenterFactory(
      LvZhiupLoadImageActivityModule module,
      Provider<LvZhiupLoadImageActivity> lvZhiupLoadImageActivityProvider) {
    // Asserts only fire with assertions enabled.
    assert module != null;
    this.module = module;
    assert lvZhiupLoadImageActivityProvider != null;
    this.lvZhiupLoadImageActivityProvider = lvZhiupLoadImageActivityProvider;
  }

  @Override
  public LvZhiupLoadImageActivityPresenter get() {
    // No caching in this class; since the module builds a new presenter per call, repeated get()
    // calls return distinct presenters.
    return
        Preconditions.checkNotNull(
            module.provideLvZhiupLoadImageActivityPresenter(
                lvZhiupLoadImageActivityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LvZhiupLoadImageActivityPresenter> create(
      LvZhiupLoadImageActivityModule module,
      Provider<LvZhiupLoadImageActivity> lvZhiupLoadImageActivityProvider) {
    return new LvZhiupLoadImageActivityModule_ProvideLvZhiupLoadImageActivityPresenterFactory(
        module, lvZhiupLoadImageActivityProvider);
  }
}
