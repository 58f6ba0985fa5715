/*
 * Puts one JiaxiangtechanAcitivty, passed to the constructor, into the injection graph and derives
 * a JiaxiangtechanActivityPresenter from it. It also binds FabuJiaohuanInteractor to a new
 * FabuJiaohuanInteractorImpl that wraps the graph's ApiService, the same binding the exchange
 * modules declare. The activity and presenter carry ActivityScope, so one component reuses them,
 * while the interactor is rebuilt on every request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanActivityPresenter;

import dagger.Provides;

@dagger.Module
public class JiaxiangtechanActivityModule {

    private JiaxiangtechanAcitivty jiaxiangtechanAcitivty;

    public JiaxiangtechanActivityModule(JiaxiangtechanAcitivty jiaxiangtechanAcitivty){
        this.jiaxiangtechanAcitivty = jiaxiangtechanAcitivty;
    }

    @ActivityScope
    @Provides
    JiaxiangtechanAcitivty provideJiaxiangtechanActivity(){
        return jiaxiangtechanAcitivty;
    }

    @ActivityScope
    @Provides
    JiaxiangtechanActivityPresenter provideJiaxiangtechanActivityPresenter(JiaxiangtechanAcitivty jiaxiangtechanAcitivty){
        return new JiaxiangtechanActivityPresenter(jiaxiangtechanAcitivty);
    }

    /**
     * This method is unscoped, so every injection of FabuJiaohuanInteractor through this module
     * gets its own instance.
     */
    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService apiService){
        return new FabuJiaohuanInteractorImpl(apiService);
    }
}
