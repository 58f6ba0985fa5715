/*
 * Builds an XianzhizuyongFragmentPresenter for Dagger by fetching the fragment from the injected
 * provider and passing it to the module's provideXianzhizuyongFragmentPresenter. The module and
 * the provider are held from construction, and create() is the static entry point.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XianzhizuyongFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.XianzhizuyongFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentPresenterFactory implements Factory<XianzhizuyongFragmentPresenter> {
  private final XianzhizuyongFragmentModule module;

  /**
   * Read on every get(), so the fragment is fetched again for each presenter request.
   */
  private final Provider<XianzhizuyongFragment> xianzhizuyongFragmentProvider;

  /**
   * Asserts guard against null arguments only with assertions enabled; a null would otherwise show
   * up in get().
   */
  public XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentPresenterFactory(XianzhizuyongFragmentModule module, Provider<XianzhizuyongFragment> xianzhizuyongFragmentProvider) {  
    assert module != null;
    this.module = module;
    assert xianzhizuyongFragmentProvider != null;
    this.xianzhizuyongFragmentProvider = xianzhizuyongFragmentProvider;
  }

  @Override
  public XianzhizuyongFragmentPresenter get() {  
    // Each call fetches the fragment and has the module construct a new presenter, so repeated
    // calls give distinct presenters unless something wrapping this factory caches them; a null
    // result throws with this message.
    return Preconditions.checkNotNull(
        module.provideXianzhizuyongFragmentPresenter(xianzhizuyongFragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XianzhizuyongFragmentPresenter> create(XianzhizuyongFragmentModule module, Provider<XianzhizuyongFragment> xianzhizuyongFragmentProvider) {  
    return new XianzhizuyongFragmentModule_ProvideXianzhizuyongFragmentPresenterFactory(module, xianzhizuyongFragmentProvider);
  }
}
