/*
 * Dagger factory for MyFabuActivityPresenter: each get() obtains the activity from its provider,
 * passes it to the module's presenter method, and rejects a null result with a
 * NullPointerException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyFabuActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFabuActivityModule_ProvideMyFabuActivityPresenterFactory
    implements Factory<MyFabuActivityPresenter> {
  private final MyFabuActivityModule module;

  /**
   * Resolved on every get(), so the activity is fetched only when a presenter is asked for.
   */
  private final Provider<MyFabuActivity> myFabuActivityProvider;

  public MyFabuActivityModule_ProvideMyFabuActivityPresenterFactory(
      MyFabuActivityModule module, Provider<MyFabuActivity> myFabuActivityProvider) {
    // Asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert myFabuActivityProvider != null;
    this.myFabuActivityProvider = myFabuActivityProvider;
  }

  @Override
  public MyFabuActivityPresenter get() {
    // This class caches nothing; each call makes the module construct another presenter.
    return
        Preconditions.checkNotNull(
            module.provideMyFabuActivityPresenter(myFabuActivityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyFabuActivityPresenter> create(
      MyFabuActivityModule module, Provider<MyFabuActivity> myFabuActivityProvider) {
    return new MyFabuActivityModule_ProvideMyFabuActivityPresenterFactory(
        module, myFabuActivityProvider);
  }
}
