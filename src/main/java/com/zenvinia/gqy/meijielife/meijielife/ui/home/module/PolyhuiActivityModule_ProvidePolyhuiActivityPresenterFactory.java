/*
 * Builds a PolyhuiActivityPresenter by chaining two lookups: each get() first asks the activity
 * provider for a PolyhuiActivity, then passes it to the module's providePolyhuiActivityPresenter.
 * The factory stores no result, so whether a presenter is reused depends on how this factory is
 * wrapped elsewhere.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.PolyhuiActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolyhuiActivityModule_ProvidePolyhuiActivityPresenterFactory
    implements Factory<PolyhuiActivityPresenter> {
  private final PolyhuiActivityModule module;

  private final Provider<PolyhuiActivity> polyhuiActivityProvider;

  public PolyhuiActivityModule_ProvidePolyhuiActivityPresenterFactory(
      PolyhuiActivityModule module, Provider<PolyhuiActivity> polyhuiActivityProvider) {
    assert module != null;
    this.module = module;
    assert polyhuiActivityProvider != null;
    this.polyhuiActivityProvider = polyhuiActivityProvider;
  }

  @Override
  public PolyhuiActivityPresenter get() {
    // A null return from the module method is turned into a NullPointerException with the message
    // shown, so it never reaches the injection target.
    return Preconditions.checkNotNull(
        module.providePolyhuiActivityPresenter(polyhuiActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolyhuiActivityPresenter> create(
      PolyhuiActivityModule module, Provider<PolyhuiActivity> polyhuiActivityProvider) {
    return new PolyhuiActivityModule_ProvidePolyhuiActivityPresenterFactory(
        module, polyhuiActivityProvider);
  }
}
