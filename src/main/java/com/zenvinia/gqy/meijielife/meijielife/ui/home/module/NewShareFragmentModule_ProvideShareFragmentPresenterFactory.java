/*
 * Dagger factory for NewShareFragmentPresenter. Each get() obtains a NewShareFragment from its
 * provider, passes it to provideShareFragmentPresenter, and throws a NullPointerException with the
 * given message if null comes back. The factory caches nothing, so keeping one presenter per scope
 * depends on whatever provider wraps it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.NewShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.NewShareFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewShareFragmentModule_ProvideShareFragmentPresenterFactory
    implements Factory<NewShareFragmentPresenter> {
  private final NewShareFragmentModule module;

  /**
   * Read once per get() to obtain the fragment handed to the presenter.
   */
  private final Provider<NewShareFragment> shareFragmentProvider;

  public NewShareFragmentModule_ProvideShareFragmentPresenterFactory(
      NewShareFragmentModule module, Provider<NewShareFragment> shareFragmentProvider) {
    assert module != null;
    this.module = module;
    assert shareFragmentProvider != null;
    this.shareFragmentProvider = shareFragmentProvider;
  }

  @Override
  public NewShareFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideShareFragmentPresenter(shareFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewShareFragmentPresenter> create(
      NewShareFragmentModule module, Provider<NewShareFragment> shareFragmentProvider) {
    return new NewShareFragmentModule_ProvideShareFragmentPresenterFactory(
        module, shareFragmentProvider);
  }
}
