/*
 * Makes one NurseNextRegisterActivity, supplied to the constructor, available for injection.
 * Alongside it come a presenter built around that activity and a ShopRegisterInteractor backed by
 * an ApiService. The activity and presenter bindings carry ActivityScope; the interactor binding
 * does not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseNextRegisterActivityPresenter;

import dagger.Provides;

@dagger.Module
public class NurseNextRegisterActivityModule {

    /**
     * Assigned only in the constructor and returned unchanged by provideNurseNextRegisterActivity,
     * so a null here is what injection would see.
     */
    private NurseNextRegisterActivity nurseNextRegisterActivity;

    public NurseNextRegisterActivityModule(NurseNextRegisterActivity nurseNextRegisterActivity) {
        this.nurseNextRegisterActivity = nurseNextRegisterActivity;
    }

    @Provides
    @ActivityScope
    NurseNextRegisterActivity provideNurseNextRegisterActivity() {
        return nurseNextRegisterActivity;
    }

    /**
     * The activity parameter is resolved from the object graph, not read from the field, and is
     * wrapped in a new presenter.
     */
    @Provides
    @ActivityScope
    NurseNextRegisterActivityPresenter provideNurseNextRegisterActivityPresenter(NurseNextRegisterActivity nurseNextRegisterActivity) {
        return new NurseNextRegisterActivityPresenter(nurseNextRegisterActivity);
    }


    /**
     * Unscoped; constructs a fresh ShopRegisterInteractorImpl around the given ApiService on each
     * call.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }
}
