/*
 * Supplies the registration screen's objects to the component: the activity given at construction,
 * a presenter built around that activity, and an interactor built on the ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.presenter.RegisterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterActivityModule {
    /**
     * Held for the module's lifetime and returned unchanged by provideRegisterActivity.
     */
    private RegisterActivity registerActivity;
    public RegisterActivityModule(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }
    @Provides
    @ActivityScope
    RegisterActivity provideRegisterActivity() {
        return registerActivity;
    }
    @Provides
    @ActivityScope
    RegisterActivityPresenter provideRegisterActivityPresenter(
            RegisterActivity registerActivity) {
        return new RegisterActivityPresenter(registerActivity);
    }
    /**
     * Without a scope annotation the component calls this on every request, creating a new
     * interactor each time.
     */
    @Provides//没有Scope
    public RegisterInteractor provideRegisterInteractor(ApiService myApi) {
        return new RegisterInteractorImpl(myApi);
    }
}
