/*
 * Builds a KaisuoRegisterActivityPresenter by fetching the activity from its provider and passing
 * it to provideKaisuoRegisterPresenter. That module method always calls new, so each get() yields
 * a distinct presenter wrapping the supplied activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.KaisuoRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.KaisuoRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaisuoRegisterActivityModule_ProvideKaisuoRegisterPresenterFactory
    implements Factory<KaisuoRegisterActivityPresenter> {
  private final KaisuoRegisterActivityModule module;

  /**
   * Source of the activity handed to the module; queried once per get().
   */
  private final Provider<KaisuoRegisterActivity> kaisuoRegisterActivityProvider;

  public KaisuoRegisterActivityModule_ProvideKaisuoRegisterPresenterFactory(
      KaisuoRegisterActivityModule module,
      Provider<KaisuoRegisterActivity> kaisuoRegisterActivityProvider) {
    // With assertions disabled these checks vanish, and a null argument surfaces only when get()
    // runs.
    assert module != null;
    this.module = module;
    assert kaisuoRegisterActivityProvider != null;
    this.kaisuoRegisterActivityProvider = kaisuoRegisterActivityProvider;
  }

  @Override
  public KaisuoRegisterActivityPresenter get() {
    // This null check cannot trip with the shown module, because it always returns a freshly
    // constructed presenter.
    return Preconditions.checkNotNull(
        module.provideKaisuoRegisterPresenter(kaisuoRegisterActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KaisuoRegisterActivityPresenter> create(
      KaisuoRegisterActivityModule module,
      Provider<KaisuoRegisterActivity> kaisuoRegisterActivityProvider) {
    return new KaisuoRegisterActivityModule_ProvideKaisuoRegisterPresenterFactory(
        module, kaisuoRegisterActivityProvider);
  }
}
