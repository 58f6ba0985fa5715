/*
 * Builds a LinlibangActivityPresenter for Dagger by fetching the activity from the injected
 * provider and passing it to the module's provideLinlibangActivityPresenter. The module and the
 * provider are held from construction onward; create() is the static entry point.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.LinlibangActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinlibangActivityModule_ProvideLinlibangActivityPresenterFactory
    implements Factory<LinlibangActivityPresenter> {
  private final LinlibangActivityModule module;

  private final Provider<LinlibangActivity> linlibangActivityProvider;

  /**
   * Asserts guard against null arguments only with assertions enabled; a null would otherwise show
   * up in get().
   */
  public LinlibangActivityModule_ProvideLinlibangActivityPresenterFactory(
      LinlibangActivityModule module, Provider<LinlibangActivity> linlibangActivityProvider) {
    assert module != null;
    this.module = module;
    assert linlibangActivityProvider != null;
    this.linlibangActivityProvider = linlibangActivityProvider;
  }

  @Override
  public LinlibangActivityPresenter get() {
    // Each call fetches the activity and has the module construct a new presenter, so repeated
    // calls give distinct presenters unless something wrapping this factory caches them; a null
    // result throws with this message.
    return Preconditions.checkNotNull(
        module.provideLinlibangActivityPresenter(linlibangActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinlibangActivityPresenter> create(
      LinlibangActivityModule module, Provider<LinlibangActivity> linlibangActivityProvider) {
    return new LinlibangActivityModule_ProvideLinlibangActivityPresenterFactory(
        module, linlibangActivityProvider);
  }
}
