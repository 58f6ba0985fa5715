/*
 * Supplies the ChuangLianBuyiRegisterActivity bindings. The constructor's activity is returned as
 * a scoped binding, the presenter binding consumes that activity, and the interactor binding wraps
 * the ApiService obtained from the dependency graph.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ChuangLianBuyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ChuangLianBuyiRegisterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChuangLianBuyiRegisterActivityModule {
    /**
     * Held for the module's lifetime and returned by provideChuangLianBuyiRegister; it is the only
     * source of the activity binding in this module.
     */
    private ChuangLianBuyiRegisterActivity chuangLianBuyiRegisterActivity;
    public ChuangLianBuyiRegisterActivityModule(ChuangLianBuyiRegisterActivity chuangLianBuyiRegisterActivity) {
        this.chuangLianBuyiRegisterActivity = chuangLianBuyiRegisterActivity;
    }
    @ActivityScope
    @Provides
    ChuangLianBuyiRegisterActivity provideChuangLianBuyiRegister() {
        return chuangLianBuyiRegisterActivity;
    }
    /**
     * Scoped, so one presenter per component, built around the activity from the binding above
     * rather than one passed separately.
     */
    @ActivityScope
    @Provides
    ChuangLianBuyiRegisterActivityPresenter provideChuangLianBuyiRegisterPresenter(ChuangLianBuyiRegisterActivity chuangLianBuyiRegisterActivity) {
        return new ChuangLianBuyiRegisterActivityPresenter(chuangLianBuyiRegisterActivity);
    }
    /**
     * No scope annotation, so each request creates a new interactor.
     */
    @Provides public ShopRegisterInteractor provideLoginInteractor(ApiService myApi){
        return new ShopRegisterInteractorImpl(myApi);
    }

}
