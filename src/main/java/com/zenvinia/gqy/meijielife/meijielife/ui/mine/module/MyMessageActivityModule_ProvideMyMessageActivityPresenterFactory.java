/*
 * Builds a MyMessageActivityPresenter on each get(): it asks its provider for a MyMessageActivity,
 * hands it to the module's provideMyMessageActivityPresenter and checks the result for null, so
 * the presenter is wired to whatever activity that provider yields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyMessageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMessageActivityModule_ProvideMyMessageActivityPresenterFactory
    implements Factory<MyMessageActivityPresenter> {
  private final MyMessageActivityModule module;

  /**
   * Supplies the activity argument; it is read inside get(), not at construction.
   */
  private final Provider<MyMessageActivity> myMessageActivityProvider;

  public MyMessageActivityModule_ProvideMyMessageActivityPresenterFactory(
      MyMessageActivityModule module, Provider<MyMessageActivity> myMessageActivityProvider) {
    assert module != null;
    this.module = module;
    assert myMessageActivityProvider != null;
    this.myMessageActivityProvider = myMessageActivityProvider;
  }

  @Override
  public MyMessageActivityPresenter get() {
    // Each call builds a new presenter; any single-instance behaviour comes from the scope, not
    // from this factory.
    return Preconditions.checkNotNull(
        module.provideMyMessageActivityPresenter(myMessageActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyMessageActivityPresenter> create(
      MyMessageActivityModule module, Provider<MyMessageActivity> myMessageActivityProvider) {
    return new MyMessageActivityModule_ProvideMyMessageActivityPresenterFactory(
        module, myMessageActivityProvider);
  }
}
