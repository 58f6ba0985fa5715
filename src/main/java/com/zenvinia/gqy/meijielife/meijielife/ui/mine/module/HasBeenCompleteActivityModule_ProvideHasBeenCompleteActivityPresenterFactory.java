/*
 * Dagger factory for HasBeenCompleteActivityPresenter. On each get() it asks the activity provider
 * for the activity, passes it to the module's presenter method, and checks that the result is
 * non-null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.HasBeenCompleteActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityPresenterFactory
    implements Factory<HasBeenCompleteActivityPresenter> {
  private final HasBeenCompleteActivityModule module;

  /**
   * Kept as a Provider so the activity is resolved at get() time rather than when the factory is
   * built.
   */
  private final Provider<HasBeenCompleteActivity> hasBeenCompleteActivityProvider;

  public HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityPresenterFactory(
      HasBeenCompleteActivityModule module,
      Provider<HasBeenCompleteActivity> hasBeenCompleteActivityProvider) {
    assert module != null;
    this.module = module;
    assert hasBeenCompleteActivityProvider != null;
    this.hasBeenCompleteActivityProvider = hasBeenCompleteActivityProvider;
  }

  @Override
  public HasBeenCompleteActivityPresenter get() {
    // Nothing is cached here: every call reaches the module, which constructs a new presenter, so
    // a second get() gives a different object.
    return
        Preconditions.checkNotNull(
            module.provideHasBeenCompleteActivityPresenter(hasBeenCompleteActivityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HasBeenCompleteActivityPresenter> create(
      HasBeenCompleteActivityModule module,
      Provider<HasBeenCompleteActivity> hasBeenCompleteActivityProvider) {
    return new HasBeenCompleteActivityModule_ProvideHasBeenCompleteActivityPresenterFactory(
        module, hasBeenCompleteActivityProvider);
  }
}
