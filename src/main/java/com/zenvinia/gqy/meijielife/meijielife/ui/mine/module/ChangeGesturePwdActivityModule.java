/*
 * The module is created with the activity it serves and returns that same object as the activity
 * binding. The presenter method receives the activity from the graph and wraps it, and the
 * interactor method receives an ApiService from the graph.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangeGesturePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangeGesturePwdActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies bindings for one ChangeGesturePwdActivity: the activity, its presenter and the account interactor.
 */
@Module
public class ChangeGesturePwdActivityModule {
    private ChangeGesturePwdActivity changeGesturePwdActivity;

    public ChangeGesturePwdActivityModule(ChangeGesturePwdActivity changeGesturePwdActivity) {
        this.changeGesturePwdActivity = changeGesturePwdActivity;
    }

    /**
     * Cached per component only when the component carries the matching scope; the module hands
     * back the same stored reference either way.
     */
    @ActivityScope
    @Provides
    ChangeGesturePwdActivity provideChangeGesturePwdActivity() {
        return changeGesturePwdActivity;
    }

    /**
     * Scoped too, so within one scoped component all injection points share a single presenter
     * built from the activity above.
     */
    @ActivityScope
    @Provides
    ChangeGesturePwdActivityPresenter provideChangeGesturePwdActivityPresenters(ChangeGesturePwdActivity changeGesturePwdActivity) {
        return new ChangeGesturePwdActivityPresenter(changeGesturePwdActivity);
    }

    /**
     * Unscoped, so each request builds a new interactor around the given ApiService.
     */
    @Provides
    public AccountModifyInteractor provideAccountModifyInteractor(ApiService myApi) {
        return new AccountModifyInteractorImpl(myApi);
    }
}
