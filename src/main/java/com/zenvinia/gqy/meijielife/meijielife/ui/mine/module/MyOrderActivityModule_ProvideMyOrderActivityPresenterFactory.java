/*
 * Creates a MyOrderActivityPresenter by reading a MyOrderActivity from its provider and passing it
 * to the module's provideMyOrderActivityPresenter, with a null check on the outcome. The factory
 * stores only the module and provider, so nothing is built until get() is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderActivityModule_ProvideMyOrderActivityPresenterFactory
    implements Factory<MyOrderActivityPresenter> {
  private final MyOrderActivityModule module;

  /**
   * Read on every get(), so the presenter sees whichever activity this provider returns at that
   * moment.
   */
  private final Provider<MyOrderActivity> myOrderActivityProvider;

  public MyOrderActivityModule_ProvideMyOrderActivityPresenterFactory(
      MyOrderActivityModule module, Provider<MyOrderActivity> myOrderActivityProvider) {
    assert module != null;
    this.module = module;
    assert myOrderActivityProvider != null;
    this.myOrderActivityProvider = myOrderActivityProvider;
  }

  @Override
  public MyOrderActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMyOrderActivityPresenter(myOrderActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator taking the same two arguments as the constructor.
   */
  public static Factory<MyOrderActivityPresenter> create(
      MyOrderActivityModule module, Provider<MyOrderActivity> myOrderActivityProvider) {
    return new MyOrderActivityModule_ProvideMyOrderActivityPresenterFactory(
        module, myOrderActivityProvider);
  }
}
