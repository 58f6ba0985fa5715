/*
 * Dagger module that keeps the XiyiRegisterActivity handed to its constructor and provides three
 * things: that activity, an XiyiRegisterActivityPresenter built around it, and a
 * ShopRegisterInteractor built on an ApiService, which this module does not provide. The factories
 * in this package call these methods directly, so package-private access suffices for the first
 * two.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XiyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.XiyiRegisterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class XiyiRegisterActivityModule {

    private XiyiRegisterActivity xiyiRegisterActivity;

    public XiyiRegisterActivityModule(XiyiRegisterActivity xiyiRegisterActivity) {
        this.xiyiRegisterActivity = xiyiRegisterActivity;
    }

    @ActivityScope
    @Provides
    XiyiRegisterActivity provideXiyiRegister() {
        return xiyiRegisterActivity;
    }

    @ActivityScope
    @Provides
    XiyiRegisterActivityPresenter provideXiyiRegisterPresenter(XiyiRegisterActivity xiyiRegisterActivity) {
        return new XiyiRegisterActivityPresenter(xiyiRegisterActivity);
    }

    /**
     * Carries no scope annotation, so each request builds a new ShopRegisterInteractorImpl.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi){
        return new ShopRegisterInteractorImpl(myApi);
    }

}
