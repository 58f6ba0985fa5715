/*
 * Creates the presenter by asking the activity provider for the activity and passing it to the
 * module's provideRegisterActivityPresenter. Each get() call runs the module method again; a
 * single presenter per component comes only from the DoubleCheck wrapper the component puts around
 * this factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.presenter.RegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideRegisterActivityPresenterFactory implements Factory<RegisterActivityPresenter> {
  private final RegisterActivityModule module;

  /**
   * Passed in instead of read from the module, so the activity comes from the component's cached
   * activity provider.
   */
  private final Provider<RegisterActivity> registerActivityProvider;

  public RegisterActivityModule_ProvideRegisterActivityPresenterFactory(
      RegisterActivityModule module, Provider<RegisterActivity> registerActivityProvider) {  
    assert module != null;
    this.module = module;
    assert registerActivityProvider != null;
    this.registerActivityProvider = registerActivityProvider;
  }

  @Override
  public RegisterActivityPresenter get() {  
    // A null result from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideRegisterActivityPresenter(registerActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterActivityPresenter> create(
      RegisterActivityModule module, Provider<RegisterActivity> registerActivityProvider) {  
    return new RegisterActivityModule_ProvideRegisterActivityPresenterFactory(module, registerActivityProvider);
  }
}
