/*
 * Supplies a JiaTingBasisRegisterActivityPresenter on demand. It takes the activity from its
 * provider and hands it to the module's provideJiaTingBasisRegisterPresenter method. The module
 * and provider are bound once, through the constructor or create(). Every get() repeats the lookup
 * and the module call and keeps no result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingBasisRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.JiaTingBasisRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterPresenterFactory
    implements Factory<JiaTingBasisRegisterActivityPresenter> {
  private final JiaTingBasisRegisterActivityModule module;

  private final Provider<JiaTingBasisRegisterActivity> jiaTingBasisRegisterActivityProvider;

  public JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterPresenterFactory(
      JiaTingBasisRegisterActivityModule module,
      Provider<JiaTingBasisRegisterActivity> jiaTingBasisRegisterActivityProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert jiaTingBasisRegisterActivityProvider != null;
    this.jiaTingBasisRegisterActivityProvider = jiaTingBasisRegisterActivityProvider;
  }

  @Override
  public JiaTingBasisRegisterActivityPresenter get() {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of handing out a null presenter.
    return Preconditions.checkNotNull(
        module.provideJiaTingBasisRegisterPresenter(jiaTingBasisRegisterActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaTingBasisRegisterActivityPresenter> create(
      JiaTingBasisRegisterActivityModule module,
      Provider<JiaTingBasisRegisterActivity> jiaTingBasisRegisterActivityProvider) {
    return new JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterPresenterFactory(
        module, jiaTingBasisRegisterActivityProvider);
  }
}
