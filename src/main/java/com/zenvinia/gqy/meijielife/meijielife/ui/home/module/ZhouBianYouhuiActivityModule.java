/*
 * Dagger module that holds the ZhouBianYouhuiActivity passed to its constructor and offers three
 * bindings: the activity itself, a ZhouBianYouhuiActivityPresenter built from that activity, and a
 * HomeInteractor built from the ApiService. The first two carry the home package's @ActivityScope;
 * the interactor is unscoped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ZhouBianYouhuiActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ZhouBianYouhuiActivityModule {

    private ZhouBianYouhuiActivity zhouBianYouhuiActivity;

    public ZhouBianYouhuiActivityModule(ZhouBianYouhuiActivity zhouBianYouhuiActivity) {
        this.zhouBianYouhuiActivity = zhouBianYouhuiActivity;
    }

    @ActivityScope
    @Provides
    ZhouBianYouhuiActivity provideZhouBianYouhuiActivity(){
        return zhouBianYouhuiActivity;
    }

    @ActivityScope
    @Provides
    ZhouBianYouhuiActivityPresenter provideZhouBianYouhuiActivityPresenter(ZhouBianYouhuiActivity zhouBianYouhuiActivity) {
        return new ZhouBianYouhuiActivityPresenter(zhouBianYouhuiActivity);
    }

    @Provides
    public HomeInteractor provideHomeInteractor(ApiService myApi){
        return new HomeInteractorImpl(myApi);
    }
}
