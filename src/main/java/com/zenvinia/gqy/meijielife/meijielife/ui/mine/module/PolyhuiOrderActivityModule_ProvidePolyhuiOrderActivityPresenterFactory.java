/*
 * Creates a PolyhuiOrderActivityPresenter for injection. get() first obtains the activity from its
 * provider, then has the module wrap it in a new presenter, then null-checks the result. The
 * provider is not touched until get() runs.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PolyhuiOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PolyhuiOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityPresenterFactory
    implements Factory<PolyhuiOrderActivityPresenter> {
  private final PolyhuiOrderActivityModule module;

  /**
   * This is where the presenter's activity comes from. It is asked once per get() call.
   */
  private final Provider<PolyhuiOrderActivity> polyhuiOrderActivityProvider;

  public PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityPresenterFactory(
      PolyhuiOrderActivityModule module,
      Provider<PolyhuiOrderActivity> polyhuiOrderActivityProvider) {
    assert module != null;
    this.module = module;
    assert polyhuiOrderActivityProvider != null;
    this.polyhuiOrderActivityProvider = polyhuiOrderActivityProvider;
  }

  @Override
  public PolyhuiOrderActivityPresenter get() {
    // The activity provider runs before the module method. A null presenter from the module throws
    // a NullPointerException carrying this message. Nothing is cached, so every call builds
    // another presenter.
    return Preconditions.checkNotNull(
        module.providePolyhuiOrderActivityPresenter(polyhuiOrderActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; returns a new factory each call.
   */
  public static Factory<PolyhuiOrderActivityPresenter> create(
      PolyhuiOrderActivityModule module,
      Provider<PolyhuiOrderActivity> polyhuiOrderActivityProvider) {
    return new PolyhuiOrderActivityModule_ProvidePolyhuiOrderActivityPresenterFactory(
        module, polyhuiOrderActivityProvider);
  }
}
