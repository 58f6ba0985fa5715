/*
 * Builds a NurseRegisterActivityPresenter by first taking the activity from
 * nurseRegisterActivityProvider and then passing it to the module's provideNurseRegisterPresenter.
 * Because the activity comes through a Provider, it is resolved when get() runs, not when the
 * factory is made.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NurseRegisterActivityModule_ProvideNurseRegisterPresenterFactory implements Factory<NurseRegisterActivityPresenter> {
  private final NurseRegisterActivityModule module;
  private final Provider<NurseRegisterActivity> nurseRegisterActivityProvider;

  public NurseRegisterActivityModule_ProvideNurseRegisterPresenterFactory(NurseRegisterActivityModule module, Provider<NurseRegisterActivity> nurseRegisterActivityProvider) {  
    assert module != null;
    this.module = module;
    assert nurseRegisterActivityProvider != null;
    this.nurseRegisterActivityProvider = nurseRegisterActivityProvider;
  }

  /**
   * The module constructs a new presenter on each call, so this factory alone yields a fresh
   * instance every time. The null check cannot fire here, since the module's result comes from a
   * constructor.
   */
  @Override
  public NurseRegisterActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideNurseRegisterPresenter(nurseRegisterActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NurseRegisterActivityPresenter> create(NurseRegisterActivityModule module, Provider<NurseRegisterActivity> nurseRegisterActivityProvider) {
    return new NurseRegisterActivityModule_ProvideNurseRegisterPresenterFactory(module, nurseRegisterActivityProvider);
  }
}
