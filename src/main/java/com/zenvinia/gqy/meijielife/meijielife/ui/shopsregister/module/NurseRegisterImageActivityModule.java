/*
 * Dagger module that keeps the NurseRegisterImageActivity given to its constructor and provides
 * three things: that activity, a NurseRegisterImageActivityPresenter built around it, and a
 * ShopRegisterInteractor built on an ApiService, which this module does not provide. The matching
 * factories in this package call these methods, so the first two can stay package-private.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterImageActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NurseRegisterImageActivityModule {

    private NurseRegisterImageActivity nurseRegisterImageActivity;

    public NurseRegisterImageActivityModule(NurseRegisterImageActivity nurseRegisterImageActivity) {
        this.nurseRegisterImageActivity = nurseRegisterImageActivity;
    }

    @ActivityScope
    @Provides
    NurseRegisterImageActivity provideNurseRegisterImageActivity() {
        return nurseRegisterImageActivity;
    }

    /**
     * Takes the activity as a parameter instead of reading the field, so Dagger resolves it
     * through the activity binding above.
     */
    @ActivityScope
    @Provides
    NurseRegisterImageActivityPresenter provideNurseRegisterImageActivityPresenter(NurseRegisterImageActivity nurseRegisterImageActivity) {
        return new NurseRegisterImageActivityPresenter(nurseRegisterImageActivity);
    }

    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi){
        return new ShopRegisterInteractorImpl(myApi);
    }

}
