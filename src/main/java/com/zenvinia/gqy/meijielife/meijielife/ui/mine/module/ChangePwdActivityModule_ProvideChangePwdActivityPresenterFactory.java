/*
 * Makes presenters by reading an activity from the provider it was given and passing it to the
 * module's presenter method, so every presenter is bound to that provider's activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangePwdActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated provider for the presenter. It caches nothing: every get() calls the module again.
 */
public final class ChangePwdActivityModule_ProvideChangePwdActivityPresenterFactory implements Factory<ChangePwdActivityPresenter> {
  private final ChangePwdActivityModule module;

  /**
   * Stored as a provider, so the activity is looked up on every get() rather than once when this
   * factory is built.
   */
  private final Provider<ChangePwdActivity> changePwdActivityProvider;

  public ChangePwdActivityModule_ProvideChangePwdActivityPresenterFactory(
      ChangePwdActivityModule module, Provider<ChangePwdActivity> changePwdActivityProvider) {
    assert module != null;
    this.module = module;
    assert changePwdActivityProvider != null;
    this.changePwdActivityProvider = changePwdActivityProvider;
  }

  @Override
  public ChangePwdActivityPresenter get() {
    // The activity lookup happens first. A null presenter from the module then turns into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChangePwdActivityPresenter(changePwdActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, with the result typed as Factory.
   */
  public static Factory<ChangePwdActivityPresenter> create(
      ChangePwdActivityModule module, Provider<ChangePwdActivity> changePwdActivityProvider) {
    return new ChangePwdActivityModule_ProvideChangePwdActivityPresenterFactory(module, changePwdActivityProvider);
  }
}
