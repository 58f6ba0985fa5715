/*
 * Builds a MyorderHasBeenCompletedFragmentPresenter by taking a fragment from a Provider and
 * passing it to the module's presenter method. The fragment provider is queried inside get(), not
 * in the constructor, so the fragment does not have to exist when this factory is created. Every
 * result is null-checked before it is returned.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCompletedFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderHasBeenCompletedFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentPresenterFactory
    implements Factory<MyorderHasBeenCompletedFragmentPresenter> {
  private final MyorderHasBeenCompletedFragmentModule module;

  /**
   * This is the source of the presenter's fragment argument. It is asked once per get() call.
   */
  private final Provider<MyorderHasBeenCompletedFragment>
      myorderHasBeenCompletedFragmentProvider;

  public MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentPresenterFactory(
      MyorderHasBeenCompletedFragmentModule module,
      Provider<MyorderHasBeenCompletedFragment> myorderHasBeenCompletedFragmentProvider) {
    assert module != null;
    this.module = module;
    assert myorderHasBeenCompletedFragmentProvider != null;
    this.myorderHasBeenCompletedFragmentProvider = myorderHasBeenCompletedFragmentProvider;
  }

  @Override
  public MyorderHasBeenCompletedFragmentPresenter get() {
    // The steps run in order: the fragment provider first, then the module method. A null from the
    // module throws a NullPointerException carrying the message below. Nothing is stored, so two
    // get() calls repeat both steps and yield whatever the module returns each time.
    return Preconditions.checkNotNull(
        module.provideMyorderHasBeenCompletedFragmentPresenter(
            myorderHasBeenCompletedFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; each call returns a new factory over the given module and
   * provider.
   */
  public static Factory<MyorderHasBeenCompletedFragmentPresenter>
      create(
          MyorderHasBeenCompletedFragmentModule module,
          Provider<MyorderHasBeenCompletedFragment> myorderHasBeenCompletedFragmentProvider) {
    return new MyorderHasBeenCompletedFragmentModule_ProvideMyorderHasBeenCompletedFragmentPresenterFactory(
        module, myorderHasBeenCompletedFragmentProvider);
  }
}
