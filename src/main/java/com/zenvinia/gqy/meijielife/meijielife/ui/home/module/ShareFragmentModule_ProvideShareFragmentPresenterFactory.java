/*
 * Produces a ShareFragmentPresenter: get() fetches the ShareFragment from shareFragmentProvider
 * and passes it to provideShareFragmentPresenter, which builds a new presenter around it. The
 * scope on the module method is not applied inside this class, because each get() here builds
 * another presenter, so any reuse must come from whatever wraps this factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.ShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ShareFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFragmentModule_ProvideShareFragmentPresenterFactory
    implements Factory<ShareFragmentPresenter> {
  private final ShareFragmentModule module;

  private final Provider<ShareFragment> shareFragmentProvider;

  /**
   * Both arguments are kept for the life of the factory; the provider is consulted only when get()
   * runs, not at construction.
   */
  public ShareFragmentModule_ProvideShareFragmentPresenterFactory(
      ShareFragmentModule module, Provider<ShareFragment> shareFragmentProvider) {
    assert module != null;
    this.module = module;
    assert shareFragmentProvider != null;
    this.shareFragmentProvider = shareFragmentProvider;
  }

  @Override
  public ShareFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.provideShareFragmentPresenter(shareFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareFragmentPresenter> create(
      ShareFragmentModule module, Provider<ShareFragment> shareFragmentProvider) {
    return new ShareFragmentModule_ProvideShareFragmentPresenterFactory(
        module, shareFragmentProvider);
  }
}
