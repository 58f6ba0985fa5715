/*
 * Dagger factory for the presenter binding. Each get fetches an activity from the given provider,
 * passes it to the module's provideStartActivityPresenter, and rejects a null result.
 * DaggerStartActivityComponent wraps it in DoubleCheck, so there the module method runs only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.presenter.StartActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartActivityModule_ProvideStartActivityPresenterFactory implements Factory<StartActivityPresenter> {
  private final StartActivityModule module;

  private final Provider<StartActivity> startActivityProvider;

  public StartActivityModule_ProvideStartActivityPresenterFactory(
      StartActivityModule module, Provider<StartActivity> startActivityProvider) {  
    assert module != null;
    this.module = module;
    assert startActivityProvider != null;
    this.startActivityProvider = startActivityProvider;
  }

  @Override
  public StartActivityPresenter get() {  
    // The activity is fetched before the module call, so a null activity fails earlier, in the
    // activity factory; a null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStartActivityPresenter(startActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartActivityPresenter> create(
      StartActivityModule module, Provider<StartActivity> startActivityProvider) {  
    return new StartActivityModule_ProvideStartActivityPresenterFactory(module, startActivityProvider);
  }
}
