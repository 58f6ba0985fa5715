/*
 * Builds an AccountMangerActivityPresenter on request. get pulls the activity from the provider,
 * passes it to the module's provide method and rejects a null result. Each get creates a new
 * presenter, so keeping one per scope is left to whoever wraps this factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AccountMangerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AccountMangerActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountMangerModule_ProvideAccountMangerPresenterFactory
    implements Factory<AccountMangerActivityPresenter> {
  private final AccountMangerModule module;

  /**
   * Queried on every get rather than once in the constructor, so the activity is resolved lazily.
   */
  private final Provider<AccountMangerActivity> accountMangerActivityProvider;

  public AccountMangerModule_ProvideAccountMangerPresenterFactory(
      AccountMangerModule module,
      Provider<AccountMangerActivity> accountMangerActivityProvider) {
    // Java asserts run only when enabled with -ea; otherwise null arguments pass here and fail
    // later in get.
    assert module != null;
    this.module = module;
    assert accountMangerActivityProvider != null;
    this.accountMangerActivityProvider = accountMangerActivityProvider;
  }

  @Override
  public AccountMangerActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAccountMangerPresenter(accountMangerActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountMangerActivityPresenter> create(
      AccountMangerModule module,
      Provider<AccountMangerActivity> accountMangerActivityProvider) {
    return new AccountMangerModule_ProvideAccountMangerPresenterFactory(
        module, accountMangerActivityProvider);
  }
}
