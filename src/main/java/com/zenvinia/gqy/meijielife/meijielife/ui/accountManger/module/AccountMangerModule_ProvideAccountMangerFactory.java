/*
 * Adapts AccountMangerModule.provideAccountManger to Dagger's Factory interface so the activity
 * can be requested lazily.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AccountMangerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountMangerModule_ProvideAccountMangerFactory implements Factory<AccountMangerActivity> {
  private final AccountMangerModule module;

  public AccountMangerModule_ProvideAccountMangerFactory(AccountMangerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountMangerActivity get() {
    // If the module holds a null activity, this throws NullPointerException with this message,
    // because the binding is not Nullable.
    return Preconditions.checkNotNull(
        module.provideAccountManger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator; each call wraps the given module in a new factory.
   */
  public static Factory<AccountMangerActivity> create(AccountMangerModule module) {
    return new AccountMangerModule_ProvideAccountMangerFactory(module);
  }
}
