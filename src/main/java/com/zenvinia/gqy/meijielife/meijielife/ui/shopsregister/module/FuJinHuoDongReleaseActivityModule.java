/*
 * Dagger module for FuJinHuoDongReleaseActivity. It exposes the activity passed to the constructor
 * as a binding, builds the presenter from that binding, and builds ShopRegisterInteractor from an
 * ApiService supplied elsewhere in the graph. The activity and presenter bindings are marked
 * @ActivityScope; the interactor binding is not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FuJinHuoDongReleaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FuJinHuoDongReleaseActivityPresenter;

import dagger.Provides;

@dagger.Module
public class FuJinHuoDongReleaseActivityModule {

    /**
     * Set once by the constructor and returned unchanged by provideFuJinHuoDongRelease. A null
     * here later fails the non-null check in that binding's factory.
     */
    private FuJinHuoDongReleaseActivity fuJinHuoDongReleaseActivity;

    public FuJinHuoDongReleaseActivityModule(FuJinHuoDongReleaseActivity fuJinHuoDongReleaseActivity) {

        this.fuJinHuoDongReleaseActivity = fuJinHuoDongReleaseActivity;

    }

    @ActivityScope
    @Provides
    FuJinHuoDongReleaseActivity provideFuJinHuoDongRelease() {
        return this.fuJinHuoDongReleaseActivity;
    }

    @ActivityScope
    @Provides
    FuJinHuoDongReleaseActivityPresenter provideJiaTingBasisRegisterPresenter(FuJinHuoDongReleaseActivity fuJinHuoDongReleaseActivity) {
        return new FuJinHuoDongReleaseActivityPresenter(fuJinHuoDongReleaseActivity);
    }

    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }
}
