/*
 * Exposes the module's stored activity as a Factory, calling provideRegisterActivity again on each
 * get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterActivityModule_ProvideRegisterActivityFactory implements Factory<RegisterActivity> {
  private final RegisterActivityModule module;

  public RegisterActivityModule_ProvideRegisterActivityFactory(RegisterActivityModule module) {  
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterActivity get() {  
    // Throws NullPointerException if the module was built with a null activity, so null never
    // reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideRegisterActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterActivity> create(RegisterActivityModule module) {  
    return new RegisterActivityModule_ProvideRegisterActivityFactory(module);
  }
}
