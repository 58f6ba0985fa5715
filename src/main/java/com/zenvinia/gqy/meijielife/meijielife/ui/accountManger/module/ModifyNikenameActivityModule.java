/*
 * Binds one ModifyNikenameActivity into the dependency graph and builds the nickname presenter and
 * an account-modify interactor. Data flows from the constructor's activity through
 * provideModifyNikename into provideModifyNikenamePresenter. The interactor is built independently
 * from an ApiService, so the module must be created with its activity before any presenter is
 * requested.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyNikenameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyNikenameActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ModifyNikenameActivityModule {
    private ModifyNikenameActivity modifyNikenameActivity;

    public ModifyNikenameActivityModule(ModifyNikenameActivity modifyNikenameActivity) {
        this.modifyNikenameActivity = modifyNikenameActivity;
    }

    @Provides
    @ActivityScope
    ModifyNikenameActivity provideModifyNikename() {
        return modifyNikenameActivity;
    }

    /**
     * Shares the activity's ActivityScope, and its parameter is filled with the activity this
     * module returns above.
     */
    @Provides
    @ActivityScope
    ModifyNikenameActivityPresenter provideModifyNikenamePresenter(ModifyNikenameActivity modifyNikenameActivity) {
        return new ModifyNikenameActivityPresenter(modifyNikenameActivity);
    }

    /**
     * Carries no scope annotation, so each injection point gets a new AccountModifyInteractorImpl
     * wrapping the supplied ApiService.
     */
    @Provides
    public AccountModifyInteractor provideLoginInteractor(ApiService myApi) {
        return new AccountModifyInteractorImpl(myApi);
    }
}
