/*
 * Builds LvZhiXianHuaDetailActivityPresenter for Dagger by getting the activity from
 * lvZhiXianHuaDetailActivityProvider and handing it to the module's
 * provideLvZhiXianHuaDetailActivityPresenter. Both dependencies are bound in the constructor and
 * are only used inside get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityPresenterFactory implements Factory<LvZhiXianHuaDetailActivityPresenter> {
  private final LvZhiXianHuaDetailActivityModule module;
  /**
   * This supplies the activity the presenter will report back to. It is resolved only in get(), so
   * building this factory does not touch the activity.
   */
  private final Provider<LvZhiXianHuaDetailActivity> lvZhiXianHuaDetailActivityProvider;

  public LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityPresenterFactory(
    LvZhiXianHuaDetailActivityModule module,
    Provider<LvZhiXianHuaDetailActivity> lvZhiXianHuaDetailActivityProvider) {  
    assert module != null;
    this.module = module;
    assert lvZhiXianHuaDetailActivityProvider != null;
    this.lvZhiXianHuaDetailActivityProvider = lvZhiXianHuaDetailActivityProvider;
  }

  @Override
  public LvZhiXianHuaDetailActivityPresenter get() {  
    // The activity is fetched before the module call. A null presenter throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
      module.provideLvZhiXianHuaDetailActivityPresenter(lvZhiXianHuaDetailActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LvZhiXianHuaDetailActivityPresenter> create(
      LvZhiXianHuaDetailActivityModule module,
      Provider<LvZhiXianHuaDetailActivity> lvZhiXianHuaDetailActivityProvider) {  
    return new LvZhiXianHuaDetailActivityModule_ProvideLvZhiXianHuaDetailActivityPresenterFactory(module, lvZhiXianHuaDetailActivityProvider);
  }
}
