/*
 * Binds one ModifyIndustryActivity instance into the dependency graph and builds the presenter and
 * account-modify interactor from it and from an ApiService. The activity given to the constructor
 * is returned unchanged by provideModifyIndustry, and that provider feeds
 * provideModifyIndustryPresenter. The module must therefore be built with its activity before any
 * presenter is requested.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyIndustryActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyIndustryActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ModifyIndustryActivityModule {
    private ModifyIndustryActivity modifyIndustryActivity;

    public ModifyIndustryActivityModule(ModifyIndustryActivity modifyIndustryActivity) {
        this.modifyIndustryActivity = modifyIndustryActivity;
    }

    @Provides
    @ActivityScope
    ModifyIndustryActivity provideModifyIndustry() {
        return modifyIndustryActivity;
    }

    /**
     * The activity parameter resolves through the graph to the instance this module holds, and the
     * presenter shares the activity's ActivityScope.
     */
    @Provides
    @ActivityScope
    ModifyIndustryActivityPresenter provideModifyIndustryPresenter(ModifyIndustryActivity modifyIndustryActivity) {
        return new ModifyIndustryActivityPresenter(modifyIndustryActivity);
    }

    /**
     * Unscoped, unlike the two providers above, so each request builds a new
     * AccountModifyInteractorImpl around the given ApiService.
     */
    @Provides
    public AccountModifyInteractor provideLoginInteractor(ApiService myApi) {
        return new AccountModifyInteractorImpl(myApi);
    }
}
