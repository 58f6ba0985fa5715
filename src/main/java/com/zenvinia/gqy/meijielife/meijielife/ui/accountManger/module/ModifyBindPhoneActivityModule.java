/*
 * Supplies bindings for ModifyBindPhoneActivity: the activity passed in, an ActivityScope
 * presenter around it, and two unscoped interactors, AccountModifyInteractor and
 * RegisterInteractor. Both interactors are built on the same ApiService parameter type, so one
 * graph offers account-modify and register operations together.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyBindPhoneActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyBindPhoneActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ModifyBindPhoneActivityModule {
    private ModifyBindPhoneActivity modifyBindPhoneActivity;

    /**
     * Pass the live activity, because provideModifyBindPhone hands back exactly this reference for
     * the component's lifetime.
     */
    public ModifyBindPhoneActivityModule(ModifyBindPhoneActivity modifyBindPhoneActivity) {
        this.modifyBindPhoneActivity = modifyBindPhoneActivity;
    }

    @ActivityScope
    @Provides
    ModifyBindPhoneActivity provideModifyBindPhone() {
        return modifyBindPhoneActivity;
    }

    @ActivityScope
    @Provides
    ModifyBindPhoneActivityPresenter provideModifyBindPhonePresenter(ModifyBindPhoneActivity modifyBindPhoneActivity) {
        return new ModifyBindPhoneActivityPresenter(modifyBindPhoneActivity);
    }

    /**
     * Unscoped, so two injection points receive two separate AccountModifyInteractorImpl objects.
     */
    @Provides
    public AccountModifyInteractor provideAccountModifyInteractor(ApiService myApi) {
        return new AccountModifyInteractorImpl(myApi);
    }

    /**
     * Unscoped: each request gets a fresh RegisterInteractorImpl, even within the same component.
     */
    @Provides
    public RegisterInteractor provideRegisterInteractor(ApiService myApi)
    {
        return new RegisterInteractorImpl(myApi);
    }

}
