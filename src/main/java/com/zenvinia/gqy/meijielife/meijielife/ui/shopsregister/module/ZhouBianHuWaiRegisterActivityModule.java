/*
 * Dagger module that holds the ZhouBianHuwaiRegisterActivity passed to its constructor and hands
 * it to the graph. It builds a presenter around that activity and a shop-register interactor
 * around an ApiService. The presenter method takes the activity as a graph dependency, so it
 * receives whatever provideZhouBianHuwaiRegisterActivity returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhouBianHuWaiRegisterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ZhouBianHuWaiRegisterActivityModule {
    private ZhouBianHuwaiRegisterActivity mZhouBianHuwaiRegisterActivity;
    public ZhouBianHuWaiRegisterActivityModule(ZhouBianHuwaiRegisterActivity mZhouBianHuwaiRegisterActivity){
        this.mZhouBianHuwaiRegisterActivity=mZhouBianHuwaiRegisterActivity;
    }

    @ActivityScope
    @Provides
    ZhouBianHuwaiRegisterActivity provideZhouBianHuwaiRegisterActivity(){
        return mZhouBianHuwaiRegisterActivity;
    }

    @ActivityScope
    @Provides
    ZhouBianHuWaiRegisterActivityPresenter provideZhouBianHuWaiRegisterActivityPresenter(ZhouBianHuwaiRegisterActivity zhouBianHuwaiRegisterActivity){
        return new ZhouBianHuWaiRegisterActivityPresenter(zhouBianHuwaiRegisterActivity);
    }

    /**
     * This method is unscoped, so Dagger calls it for each request and every caller gets its own
     * ShopRegisterInteractorImpl. It builds the interactor the same way as the Zhongdiangong
     * register module.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }

}
