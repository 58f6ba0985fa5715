/*
 * Binds one ModifySurnameActivity into the dependency graph and builds the surname presenter and
 * an account-modify interactor. The activity from the constructor is returned by
 * provideModifySurname, which supplies the argument to provideModifySurnameActivityPresenter. The
 * interactor depends only on an ApiService, and the module needs its activity before any presenter
 * is requested.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifySurnameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifySurnameActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ModifySurnameActivityModule {
    private ModifySurnameActivity modifySurnameActivity;

    public ModifySurnameActivityModule(ModifySurnameActivity modifySurnameActivity) {
        this.modifySurnameActivity = modifySurnameActivity;
    }

    @Provides
    @ActivityScope
    ModifySurnameActivity provideModifySurname() {
        return modifySurnameActivity;
    }

    /**
     * Scoped with ActivityScope like the activity provider, and receives the activity this module
     * holds through the graph.
     */
    @Provides
    @ActivityScope
    ModifySurnameActivityPresenter provideModifySurnameActivityPresenter(ModifySurnameActivity
                                                                           modifySurnameActivity) {
        return new ModifySurnameActivityPresenter(modifySurnameActivity);
    }

    /**
     * Unscoped, so each request creates a new AccountModifyInteractorImpl over the supplied
     * ApiService.
     */
    @Provides
    public AccountModifyInteractor provideLoginInteractor(ApiService myApi) {
        return new AccountModifyInteractorImpl(myApi);
    }
}
