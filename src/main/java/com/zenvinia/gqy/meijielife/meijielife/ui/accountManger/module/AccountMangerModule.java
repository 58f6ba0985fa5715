/*
 * Supplies the bindings for AccountMangerActivity: the activity passed to the constructor, a
 * presenter wrapped around it, and an AccountModifyInteractor backed by ApiService. The activity
 * and presenter are ActivityScope, so one component instance reuses them. The interactor is
 * unscoped and is built fresh on each request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AccountMangerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AccountMangerActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AccountMangerModule {
    private AccountMangerActivity accountMangerActivity;

    /**
     * Must receive the live activity before the component is built, because provideAccountManger
     * returns exactly this reference.
     */
    public AccountMangerModule(AccountMangerActivity accountMangerActivity) {
        this.accountMangerActivity = accountMangerActivity;
    }

    @ActivityScope
    @Provides
    AccountMangerActivity provideAccountManger() {
        return accountMangerActivity;
    }

    @ActivityScope
    @Provides
    AccountMangerActivityPresenter provideAccountMangerPresenter(AccountMangerActivity accountMangerActivity) {
        return new AccountMangerActivityPresenter(accountMangerActivity);
    }


    /**
     * ApiService is not provided here, so the component must obtain it from elsewhere in its
     * graph.
     */
    @Provides
    public AccountModifyInteractor provideLoginInteractor(ApiService myApi) {
        return new AccountModifyInteractorImpl(myApi);
    }
}
