/*
 * Dagger module that holds one registration activity, passed to its constructor, and hands it to
 * the graph. It builds a presenter around that activity and a shop-register interactor around an
 * ApiService. The presenter method receives the activity as a graph dependency, so it gets
 * whatever provideZhongdiangongRegister returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhongdiangongRegisterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ZhongdiangongRegisterActivityModule {
    /**
     * Set once by the constructor and returned unchanged, so a null passed in only fails when the
     * graph requests the activity.
     */
    private ZhongdiangongRegisterActivity zhongdiangongRegisterActivity;
    public ZhongdiangongRegisterActivityModule(ZhongdiangongRegisterActivity zhongdiangongRegisterActivity){
        this.zhongdiangongRegisterActivity=zhongdiangongRegisterActivity;
    }

    @ActivityScope
    @Provides
    ZhongdiangongRegisterActivity provideZhongdiangongRegister(){
        return this.zhongdiangongRegisterActivity;
    }

    @ActivityScope
    @Provides
    ZhongdiangongRegisterActivityPresenter provideZhongdiangongRegisterPresenter(ZhongdiangongRegisterActivity zhongdiangongRegisterActivity){
        return new ZhongdiangongRegisterActivityPresenter(zhongdiangongRegisterActivity);
    }

    /**
     * This method has no scope annotation, so Dagger calls it for each request and every caller
     * gets its own ShopRegisterInteractorImpl.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }
}
