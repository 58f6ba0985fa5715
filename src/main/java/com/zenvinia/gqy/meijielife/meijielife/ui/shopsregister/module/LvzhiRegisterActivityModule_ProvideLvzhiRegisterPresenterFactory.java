/*
 * Creates a new LvzhiRegisterActivityPresenter on each get(). The activity is pulled from the
 * provider first, then passed to provideLvzhiRegisterPresenter, which constructs the presenter
 * around it. The module and provider are fixed at construction, through the constructor or the
 * static create().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.LvzhiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.LvzhiRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LvzhiRegisterActivityModule_ProvideLvzhiRegisterPresenterFactory
    implements Factory<LvzhiRegisterActivityPresenter> {
  private final LvzhiRegisterActivityModule module;

  /**
   * Read once per get() call, so the new presenter wraps whatever activity this returns at that
   * moment.
   */
  private final Provider<LvzhiRegisterActivity> lvzhiRegisterActivityProvider;

  public LvzhiRegisterActivityModule_ProvideLvzhiRegisterPresenterFactory(
      LvzhiRegisterActivityModule module,
      Provider<LvzhiRegisterActivity> lvzhiRegisterActivityProvider) {
    // These checks exist only with assertions enabled.
    assert module != null;
    this.module = module;
    assert lvzhiRegisterActivityProvider != null;
    this.lvzhiRegisterActivityProvider = lvzhiRegisterActivityProvider;
  }

  @Override
  public LvzhiRegisterActivityPresenter get() {
    // The module calls new, so this null check never fails with the shown module.
    return Preconditions.checkNotNull(
        module.provideLvzhiRegisterPresenter(lvzhiRegisterActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LvzhiRegisterActivityPresenter> create(
      LvzhiRegisterActivityModule module,
      Provider<LvzhiRegisterActivity> lvzhiRegisterActivityProvider) {
    return new LvzhiRegisterActivityModule_ProvideLvzhiRegisterPresenterFactory(
        module, lvzhiRegisterActivityProvider);
  }
}
