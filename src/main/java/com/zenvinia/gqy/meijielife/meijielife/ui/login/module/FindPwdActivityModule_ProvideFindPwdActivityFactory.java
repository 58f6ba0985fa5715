/*
 * Lets a component obtain the password-recovery activity on demand by wrapping the module's
 * provideFindPwdActivity behind the Factory interface. Each get() asks the module again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPwdActivityModule_ProvideFindPwdActivityFactory implements Factory<FindPwdActivity> {
  private final FindPwdActivityModule module;

  public FindPwdActivityModule_ProvideFindPwdActivityFactory(FindPwdActivityModule module) {  
    // Assertions run only when enabled, so a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FindPwdActivity get() {  
    // Turns a null activity into an immediate error with this message instead of passing it on.
    return Preconditions.checkNotNull(
        module.provideFindPwdActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindPwdActivity> create(FindPwdActivityModule module) {  
    return new FindPwdActivityModule_ProvideFindPwdActivityFactory(module);
  }
}
