/*
 * Builds a LinlibangFragmentPresenter for Dagger by fetching the fragment from the injected
 * provider and passing it to the module's provideLinlibangFragmentPresenter. The module and the
 * provider are held from construction onward; create() is the static entry point.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinlibangFragmentModule_ProvideLinlibangFragmentPresenterFactory
    implements Factory<LinlibangFragmentPresenter> {
  private final LinlibangFragmentModule module;

  private final Provider<LinlibangFragment> linlibangFragmentProvider;

  /**
   * Asserts guard against null arguments only with assertions enabled; a null would otherwise show
   * up in get().
   */
  public LinlibangFragmentModule_ProvideLinlibangFragmentPresenterFactory(
      LinlibangFragmentModule module, Provider<LinlibangFragment> linlibangFragmentProvider) {
    assert module != null;
    this.module = module;
    assert linlibangFragmentProvider != null;
    this.linlibangFragmentProvider = linlibangFragmentProvider;
  }

  @Override
  public LinlibangFragmentPresenter get() {
    // Each call fetches the fragment and has the module construct a new presenter, so repeated
    // calls give distinct presenters unless something wrapping this factory caches them; a null
    // result throws with this message.
    return Preconditions.checkNotNull(
        module.provideLinlibangFragmentPresenter(linlibangFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinlibangFragmentPresenter> create(
      LinlibangFragmentModule module, Provider<LinlibangFragment> linlibangFragmentProvider) {
    return new LinlibangFragmentModule_ProvideLinlibangFragmentPresenterFactory(
        module, linlibangFragmentProvider);
  }
}
