/*
 * Builds a MyorderHasBeenCancleFragmentPresenter by pulling a MyorderHasBeenCancleFragment from
 * its provider and passing it to the module's provideMyorderHasBeenCancleFragmentPresenter. Only
 * the module and provider are stored at construction, so fragment lookup and presenter creation
 * both wait until get(), and a null presenter is rejected there.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCancleFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderHasBeenCancleFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentPresenterFactory
    implements Factory<MyorderHasBeenCancleFragmentPresenter> {
  private final MyorderHasBeenCancleFragmentModule module;

  /**
   * Consulted on every get(), so the presenter is tied to the fragment this provider returns at
   * call time.
   */
  private final Provider<MyorderHasBeenCancleFragment> myorderHasBeenCancleFragmentProvider;

  public MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentPresenterFactory(
      MyorderHasBeenCancleFragmentModule module,
      Provider<MyorderHasBeenCancleFragment> myorderHasBeenCancleFragmentProvider) {
    assert module != null;
    this.module = module;
    assert myorderHasBeenCancleFragmentProvider != null;
    this.myorderHasBeenCancleFragmentProvider = myorderHasBeenCancleFragmentProvider;
  }

  @Override
  public MyorderHasBeenCancleFragmentPresenter get() {
    // The fragment is fetched first and passed straight in; each call builds a new presenter
    // unless the component caches this scoped binding.
    return Preconditions.checkNotNull(
        module.provideMyorderHasBeenCancleFragmentPresenter(
            myorderHasBeenCancleFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyorderHasBeenCancleFragmentPresenter> create(
      MyorderHasBeenCancleFragmentModule module,
      Provider<MyorderHasBeenCancleFragment> myorderHasBeenCancleFragmentProvider) {
    return new MyorderHasBeenCancleFragmentModule_ProvideMyorderHasBeenCancleFragmentPresenterFactory(
        module, myorderHasBeenCancleFragmentProvider);
  }
}
