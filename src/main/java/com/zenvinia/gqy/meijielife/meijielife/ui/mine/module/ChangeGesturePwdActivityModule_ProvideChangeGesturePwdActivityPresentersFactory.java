/*
 * Builds presenters by taking an activity from the provider given at construction and passing it
 * to the module's presenter method. Each presenter is therefore tied to whatever that provider
 * returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangeGesturePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangeGesturePwdActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated provider for the presenter. It caches nothing: every get() calls the module again.
 */
public final class ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityPresentersFactory implements Factory<ChangeGesturePwdActivityPresenter> {
  private final ChangeGesturePwdActivityModule module;

  /**
   * Held as a provider, so the activity is looked up on each get() rather than once at
   * construction.
   */
  private final Provider<ChangeGesturePwdActivity> changeGesturePwdActivityProvider;

  public ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityPresentersFactory(
      ChangeGesturePwdActivityModule module, Provider<ChangeGesturePwdActivity> changeGesturePwdActivityProvider) {
    assert module != null;
    this.module = module;
    assert changeGesturePwdActivityProvider != null;
    this.changeGesturePwdActivityProvider = changeGesturePwdActivityProvider;
  }

  @Override
  public ChangeGesturePwdActivityPresenter get() {
    // The activity is fetched before the module runs. A null presenter from the module ends in
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideChangeGesturePwdActivityPresenters(changeGesturePwdActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but returns the result typed as Factory.
   */
  public static Factory<ChangeGesturePwdActivityPresenter> create(
      ChangeGesturePwdActivityModule module, Provider<ChangeGesturePwdActivity> changeGesturePwdActivityProvider) {
    return new ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityPresentersFactory(module, changeGesturePwdActivityProvider);
  }
}
