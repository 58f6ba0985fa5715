/*
 * Dagger module for the settings screen. It keeps the activity it was built with and exposes it as
 * a binding. The presenter binding depends on that activity binding, so both refer to the same
 * SettingActivity. The account interactor only needs an ApiService supplied from elsewhere in the
 * graph.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.AccountModifyNewInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.AccountModifyNewInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.SettingActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies bindings for one SettingActivity: the activity, its presenter and the account interactor.
 */
@Module
public class SettingModule {
    /**
     * Set once in the constructor and returned by every provideSettingActivity call, so one module
     * instance serves exactly one activity.
     */
    private SettingActivity settingActivity;

    public SettingModule(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    /**
     * ActivityScope here is the annotation from the login package, not the one in the mine package
     * that WorkTimeSettingActivityModule uses; the component using this module must carry the
     * matching scope.
     */
    @ActivityScope
    @Provides
    SettingActivity provideSettingActivity() {
        // A module built with a null activity makes the generated factory throw on get, because
        // this binding is not @Nullable.
        return settingActivity;
    }

    @ActivityScope
    @Provides
    SettingActivityPresenter provideSettingActivityPresenter(SettingActivity settingActivity) {
        // Dagger supplies the parameter from provideSettingActivity, so the presenter wraps the
        // same activity stored in the field.
        return new SettingActivityPresenter(settingActivity);
    }

    /**
     * Unscoped, so each request builds a new interactor around the given ApiService.
     */
    @Provides
    public AccountModifyNewInteractor provideAccountModifyInteractor(ApiService myApi) {
        return new AccountModifyNewInteractorImpl(myApi);
    }
}
