/*
 * Produces a MyorderNotCompleteFragmentPresenter by getting the fragment from a Provider and
 * passing it to the module's presenter method. The provider is queried inside get(), so the
 * fragment need not exist when this factory is built. Every result is null-checked.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderNotCompleteFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderNotCompleteFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentPresenterFactory
    implements Factory<MyorderNotCompleteFragmentPresenter> {
  private final MyorderNotCompleteFragmentModule module;

  /**
   * Supplies the presenter's constructor argument and is queried once per get() call.
   */
  private final Provider<MyorderNotCompleteFragment> myorderNotCompleteFragmentProvider;

  public MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentPresenterFactory(
      MyorderNotCompleteFragmentModule module,
      Provider<MyorderNotCompleteFragment> myorderNotCompleteFragmentProvider) {
    assert module != null;
    this.module = module;
    assert myorderNotCompleteFragmentProvider != null;
    this.myorderNotCompleteFragmentProvider = myorderNotCompleteFragmentProvider;
  }

  @Override
  public MyorderNotCompleteFragmentPresenter get() {
    // Each call asks the provider for a fragment and then has the module construct a new presenter
    // around it. A null presenter throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyorderNotCompleteFragmentPresenter(myorderNotCompleteFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; returns a fresh factory each time.
   */
  public static Factory<MyorderNotCompleteFragmentPresenter> create(
      MyorderNotCompleteFragmentModule module,
      Provider<MyorderNotCompleteFragment> myorderNotCompleteFragmentProvider) {
    return new MyorderNotCompleteFragmentModule_ProvideMyorderNotCompleteFragmentPresenterFactory(
        module, myorderNotCompleteFragmentProvider);
  }
}
