/*
 * Supplies the password-recovery screen's dependencies to an injection component. It offers the
 * activity passed in at construction, a presenter built around that same activity, and two
 * interactors that each wrap the ApiService the component provides. The activity and presenter are
 * marked @ActivityScope, so one component reuses them. The interactors carry no scope, so each
 * request builds a new one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.FindPwdActivityInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.FindPwdActivityInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.FindPwdActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class FindPwdActivityModule {
    /**
     * Kept exactly as given. If it is null, the failure appears only when the activity is first
     * requested, through the factory's non-null check.
     */
    private FindPwdActivity findPwdActivity;

    public FindPwdActivityModule(FindPwdActivity findPwdActivity) {
        this.findPwdActivity = findPwdActivity;
    }

    @ActivityScope
    @Provides
    FindPwdActivity provideFindPwdActivity() {
        return findPwdActivity;
    }

    @ActivityScope
    @Provides
    FindPwdActivityPresenter provideFindPwdActivityPresenter(FindPwdActivity findPwdActivity) {
        return new FindPwdActivityPresenter(findPwdActivity);
    }

    @Provides
    public FindPwdActivityInteractor provideFindPwdInteractor(ApiService myApi) {
        return new FindPwdActivityInteractorImpl(myApi);
    }
    /**
     * This provider and the one above share one ApiService input but return unrelated interactor
     * types.
     */
    @Provides
    public RegisterInteractor provideRegisterInteractor(ApiService myApi) {
        return new RegisterInteractorImpl(myApi);
    }
}
