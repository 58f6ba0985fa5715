/*
 * Dagger module for FabuTechanActivity. It stores the activity given to its constructor and
 * returns it through provideFabuTechanActivity. It builds a FabuTechanActivityPresenter from the
 * activity the graph supplies, and a FabuJiaohuanInteractorImpl over the graph's ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuTechanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuTechanActivityPresenter;

import dagger.Provides;

@dagger.Module
public class FabuTechanActivityModule {

    private FabuTechanActivity fabuTechanActivity;

    public FabuTechanActivityModule(FabuTechanActivity fabuTechanActivity) {
        this.fabuTechanActivity = fabuTechanActivity;
    }

    @ActivityScope
    @Provides
    FabuTechanActivity provideFabuTechanActivity() {
        return fabuTechanActivity;
    }

    @ActivityScope
    @Provides
    FabuTechanActivityPresenter provideBaoJieRegisterPresenter(FabuTechanActivity fabuTechanActivity) {
        return new FabuTechanActivityPresenter(fabuTechanActivity);
    }

    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService myApi) {
        return new FabuJiaohuanInteractorImpl(myApi);
    }

}
