/*
 * Builds a NurseRegisterImageActivityPresenter in two steps: fetch the activity from
 * nurseRegisterImageActivityProvider, then pass it to the module's
 * provideNurseRegisterImageActivityPresenter. Receiving the activity as a Provider delays its
 * lookup until get() runs. The constructor and create only store references.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterImageActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityPresenterFactory implements Factory<NurseRegisterImageActivityPresenter> {
  private final NurseRegisterImageActivityModule module;
  private final Provider<NurseRegisterImageActivity> nurseRegisterImageActivityProvider;

  /**
   * Both arguments are checked only by asserts, which run only when assertions are enabled.
   */
  public NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityPresenterFactory(NurseRegisterImageActivityModule module, Provider<NurseRegisterImageActivity> nurseRegisterImageActivityProvider) {  
    assert module != null;
    this.module = module;
    assert nurseRegisterImageActivityProvider != null;
    this.nurseRegisterImageActivityProvider = nurseRegisterImageActivityProvider;
  }

  /**
   * The module creates a new presenter per call and nothing is cached here, so repeated get()
   * calls return different presenters. The null check never fires for a constructor result.
   */
  @Override
  public NurseRegisterImageActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideNurseRegisterImageActivityPresenter(nurseRegisterImageActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NurseRegisterImageActivityPresenter> create(NurseRegisterImageActivityModule module, Provider<NurseRegisterImageActivity> nurseRegisterImageActivityProvider) {
    return new NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityPresenterFactory(module, nurseRegisterImageActivityProvider);
  }
}
