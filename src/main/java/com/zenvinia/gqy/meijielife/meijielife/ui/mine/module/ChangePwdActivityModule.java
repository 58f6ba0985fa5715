/*
 * The module is constructed with its activity and returns that same object as the activity
 * binding. The presenter method wraps whatever activity the graph supplies, and the interactor
 * method wraps the ApiService the graph supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangePwdActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies bindings for one ChangePwdActivity: the activity, its presenter and the account interactor.
 */
@Module
public class ChangePwdActivityModule {
    private ChangePwdActivity changePwdActivity;

    public ChangePwdActivityModule(ChangePwdActivity changePwdActivity) {
        this.changePwdActivity = changePwdActivity;
    }

    @ActivityScope
    @Provides
    ChangePwdActivity provideChangePwdActivity() {
        return changePwdActivity;
    }

    /**
     * With the matching scope, the component builds this presenter once, and every injection in
     * that component sees the same instance.
     */
    @ActivityScope
    @Provides
    ChangePwdActivityPresenter provideChangePwdActivityPresenter(ChangePwdActivity changePwdActivity) {
        return new ChangePwdActivityPresenter(changePwdActivity);
    }

    /**
     * Unscoped, so each request builds a new interactor around the given ApiService.
     */
    @Provides
    public AccountModifyInteractor provideAccountModifyInteractor(ApiService myApi) {
        return new AccountModifyInteractorImpl(myApi);
    }
}
