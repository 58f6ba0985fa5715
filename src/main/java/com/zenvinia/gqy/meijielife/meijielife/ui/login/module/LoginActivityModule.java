/*
 * Supplies the login screen's dependencies to an injection component. It offers the activity
 * passed in at construction, a presenter built around that activity, and a login interactor
 * wrapping the component's ApiService. The activity and presenter are @ActivityScope, so one
 * component reuses them. The unscoped interactor is created anew for each request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.LoginActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginActivityModule {
    /**
     * Returned unchanged by provideLoginActivity; a null here is caught by the factory's non-null
     * check.
     */
    private LoginActivity loginActivity;

    public LoginActivityModule(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @ActivityScope
    @Provides
    LoginActivity provideLoginActivity() {
        return loginActivity;
    }

    @ActivityScope
    @Provides
    LoginActivityPresenter provideLoginActivityPresenter(LoginActivity loginActivity) {
        return new LoginActivityPresenter(loginActivity);
    }

    @Provides
    public LoginInteractor provideLoginInteractor(ApiService myApi) {
        return new LoginInteractorImpl(myApi);
    }

}
