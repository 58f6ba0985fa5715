/*
 * Dagger module that keeps the NurseRegisterActivity passed to its constructor and provides three
 * things: that activity, a presenter built around it, and a ShopRegisterInteractor built on an
 * ApiService, which this module does not provide. The factories in the same package call these
 * methods, so package-private access is enough.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NurseRegisterActivityModule {

    private NurseRegisterActivity nurseRegisterActivity;

    public NurseRegisterActivityModule(NurseRegisterActivity nurseRegisterActivity) {
        this.nurseRegisterActivity = nurseRegisterActivity;
    }

    @ActivityScope
    @Provides
    NurseRegisterActivity provideNurseRegister() {
        return nurseRegisterActivity;
    }

    @ActivityScope
    @Provides
    NurseRegisterActivityPresenter provideNurseRegisterPresenter(NurseRegisterActivity nurseRegisterActivity) {
        return new NurseRegisterActivityPresenter(nurseRegisterActivity);
    }

    /**
     * Has no scope annotation, so Dagger calls it, and builds a new ShopRegisterInteractorImpl,
     * for every request.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi){
        return new ShopRegisterInteractorImpl(myApi);
    }

}
