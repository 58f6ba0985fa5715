/*
 * Dagger module for FabuLinliActivity, with the same shape as the Jiaohuan one. It keeps the
 * activity passed in and returns it, builds a FabuLinliActivityPresenter from the supplied
 * activity, and builds a FabuJiaohuanInteractorImpl over the graph's ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuLinliActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuLinliActivityPresenter;

import dagger.Provides;

@dagger.Module
public class FabuLinliActivityModule {

    private FabuLinliActivity fabuLinliActivity;

    public FabuLinliActivityModule(FabuLinliActivity fabuLinliActivity) {
        this.fabuLinliActivity = fabuLinliActivity;
    }

    @ActivityScope
    @Provides
    FabuLinliActivity provideBaoFabuJiaohuanActivity() {
        return fabuLinliActivity;
    }

    @ActivityScope
    @Provides
    FabuLinliActivityPresenter provideFabuLinliActivityPresenter(FabuLinliActivity fabuLinliActivity) {
        return new FabuLinliActivityPresenter(fabuLinliActivity);
    }

    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService myApi) {
        return new FabuJiaohuanInteractorImpl(myApi);
    }
}
