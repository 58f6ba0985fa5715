/*
 * Dagger factory for LiftAssistantActivityPresenter. Each get() asks the activity provider for a
 * LiftAssistantActivity, feeds it to provideLiftAssistantActivityPresenter, and null-checks the
 * result, so the presenter always receives whatever instance that provider supplies. No instance
 * is kept here; any one-per-scope behaviour has to come from a caching provider wrapped around
 * this factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.LiftAssistantActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiftAssistantActivityModule_ProvideLiftAssistantActivityPresenterFactory
    implements Factory<LiftAssistantActivityPresenter> {
  private final LiftAssistantActivityModule module;

  /**
   * Source of the activity passed to the module; it is read on every get(), and its result is
   * never stored.
   */
  private final Provider<LiftAssistantActivity> liftAssistantActivityProvider;

  public LiftAssistantActivityModule_ProvideLiftAssistantActivityPresenterFactory(
      LiftAssistantActivityModule module,
      Provider<LiftAssistantActivity> liftAssistantActivityProvider) {
    assert module != null;
    this.module = module;
    assert liftAssistantActivityProvider != null;
    this.liftAssistantActivityProvider = liftAssistantActivityProvider;
  }

  @Override
  public LiftAssistantActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLiftAssistantActivityPresenter(liftAssistantActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiftAssistantActivityPresenter> create(
      LiftAssistantActivityModule module,
      Provider<LiftAssistantActivity> liftAssistantActivityProvider) {
    return new LiftAssistantActivityModule_ProvideLiftAssistantActivityPresenterFactory(
        module, liftAssistantActivityProvider);
  }
}
