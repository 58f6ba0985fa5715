/*
 * Wraps LvZhiXianHuaActivityModule.provideLvZhiXianHuaActivityPresenter() in a Factory. get()
 * fetches the activity from lvZhiXianHuaActivityProvider and lets the module build a new presenter
 * from it. Both the activity lookup and the presenter creation happen on each call, so no
 * presenter is reused.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityPresenterFactory
    implements Factory<LvZhiXianHuaActivityPresenter> {
  private final LvZhiXianHuaActivityModule module;

  /**
   * Held as a Provider, so this factory can exist before the activity is read.
   */
  private final Provider<LvZhiXianHuaActivity> lvZhiXianHuaActivityProvider;

  public LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityPresenterFactory(
      LvZhiXianHuaActivityModule module,
      Provider<LvZhiXianHuaActivity> lvZhiXianHuaActivityProvider) {
    assert module != null;
    this.module = module;
    assert lvZhiXianHuaActivityProvider != null;
    this.lvZhiXianHuaActivityProvider = lvZhiXianHuaActivityProvider;
  }

  @Override
  public LvZhiXianHuaActivityPresenter get() {
    // Null-checks only the presenter; any check on the activity lies with its provider.
    return Preconditions.checkNotNull(
        module.provideLvZhiXianHuaActivityPresenter(lvZhiXianHuaActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LvZhiXianHuaActivityPresenter>
      create(
          LvZhiXianHuaActivityModule module,
          Provider<LvZhiXianHuaActivity> lvZhiXianHuaActivityProvider) {
    return new LvZhiXianHuaActivityModule_ProvideLvZhiXianHuaActivityPresenterFactory(
        module, lvZhiXianHuaActivityProvider);
  }
}
