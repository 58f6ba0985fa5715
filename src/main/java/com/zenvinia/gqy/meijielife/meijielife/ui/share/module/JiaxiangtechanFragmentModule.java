/*
 * Binds one JiaxiangtechanFragment, received in the constructor, into the injection graph and
 * builds a JiaxiangtechanFragmentPresenter around it. It also builds a FabuJiaohuanInteractor from
 * the graph's ApiService. The fragment and presenter methods carry ActivityScope, so one component
 * reuses them. The interactor method is unscoped and makes a new instance per request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class JiaxiangtechanFragmentModule {

    private JiaxiangtechanFragment jiaxiangtechanFragment;

    public JiaxiangtechanFragmentModule(JiaxiangtechanFragment jiaxiangtechanFragment){
        this.jiaxiangtechanFragment = jiaxiangtechanFragment;
    }

    /**
     * This method returns the JiaxiangtechanFragment.
     * JiaxiangtechanFragmentModule_ProvideJiaohuanFragmentFactory calls it by this exact name, so
     * renaming it means changing that class as well.
     */
    @ActivityScope
    @Provides
    JiaxiangtechanFragment provideJiaohuanFragment(){
        return jiaxiangtechanFragment;
    }

    @ActivityScope
    @Provides
    JiaxiangtechanFragmentPresenter provideJiaohuanFragmentPresenter(JiaxiangtechanFragment jiaxiangtechanFragment){
        return new JiaxiangtechanFragmentPresenter(jiaxiangtechanFragment);
    }

    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService apiService){
        return new FabuJiaohuanInteractorImpl(apiService);
    }
}
