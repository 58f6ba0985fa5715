package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AccountMangerActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and accountModifyInteractor fields of the account screen, one provider per
 * field.
 */
public final class AccountMangerActivity_MembersInjector implements MembersInjector<AccountMangerActivity> {
    private final Provider<AccountMangerActivityPresenter> presenterProvider;

    private final Provider<AccountModifyInteractor> accountModifyInteractorProvider;

    public AccountMangerActivity_MembersInjector(
            Provider<AccountMangerActivityPresenter> presenterProvider,
            Provider<AccountModifyInteractor> accountModifyInteractorProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountModifyInteractorProvider != null;
        this.accountModifyInteractorProvider = accountModifyInteractorProvider;
    }

    public static MembersInjector<AccountMangerActivity> create(
            Provider<AccountMangerActivityPresenter> presenterProvider,
            Provider<AccountModifyInteractor> accountModifyInteractorProvider) {
        return new AccountMangerActivity_MembersInjector(presenterProvider, accountModifyInteractorProvider);
    }

    @Override
    public void injectMembers(AccountMangerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.accountModifyInteractor = accountModifyInteractorProvider.get();
    }

    public static void injectPresenter(
            AccountMangerActivity instance, Provider<AccountMangerActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectAccountModifyInteractor(
            AccountMangerActivity instance, Provider<AccountModifyInteractor> accountModifyInteractorProvider) {
        instance.accountModifyInteractor = accountModifyInteractorProvider.get();
    }
}
