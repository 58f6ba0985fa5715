/*
 * Builds a NurseNextRegisterActivityPresenter by first taking an activity from
 * nurseNextRegisterActivityProvider and then passing it to the module's
 * provideNurseNextRegisterActivityPresenter. Because the activity arrives through a Provider, it
 * is looked up when get() runs, not when the factory is created. The constructor and create only
 * store the two references.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseNextRegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityPresenterFactory implements Factory<NurseNextRegisterActivityPresenter> {
  private final NurseNextRegisterActivityModule module;
  private final Provider<NurseNextRegisterActivity> nurseNextRegisterActivityProvider;

  public NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityPresenterFactory(NurseNextRegisterActivityModule module, Provider<NurseNextRegisterActivity> nurseNextRegisterActivityProvider) {  
    assert module != null;
    this.module = module;
    assert nurseNextRegisterActivityProvider != null;
    this.nurseNextRegisterActivityProvider = nurseNextRegisterActivityProvider;
  }

  /**
   * Each call fetches the activity and calls the module again. The factory keeps no presenter, and
   * a null return throws NullPointerException with the quoted message.
   */
  @Override
  public NurseNextRegisterActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideNurseNextRegisterActivityPresenter(nurseNextRegisterActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NurseNextRegisterActivityPresenter> create(NurseNextRegisterActivityModule module, Provider<NurseNextRegisterActivity> nurseNextRegisterActivityProvider) {
    return new NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityPresenterFactory(module, nurseNextRegisterActivityProvider);
  }
}
