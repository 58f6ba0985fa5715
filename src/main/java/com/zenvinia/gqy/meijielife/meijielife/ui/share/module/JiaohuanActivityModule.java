/*
 * Hands one JiaohuanActivity, passed in when the module is built, to the injection graph, and
 * derives a presenter and an exchange interactor from it. The activity binding and the presenter
 * carry ActivityScope, so one component reuses them. The interactor has no scope, so a new one is
 * built around the supplied ApiService on each request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanActivityPresenter;

import dagger.Provides;

@dagger.Module
public class JiaohuanActivityModule {

    private JiaohuanActivity jiaohuanActivity;

    public JiaohuanActivityModule(JiaohuanActivity fabuJiaohuanActivity){
        this.jiaohuanActivity = fabuJiaohuanActivity;
    }

    @ActivityScope
    @Provides
    JiaohuanActivity provideBaoFabuJiaohuanActivity(){
        return jiaohuanActivity;
    }

    @ActivityScope
    @Provides
    JiaohuanActivityPresenter provideFabuLinliActivityPresenter(JiaohuanActivity jiaohuanActivity){
        return new JiaohuanActivityPresenter(jiaohuanActivity);
    }

    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService apiService){
        return new FabuJiaohuanInteractorImpl(apiService);
    }
}
