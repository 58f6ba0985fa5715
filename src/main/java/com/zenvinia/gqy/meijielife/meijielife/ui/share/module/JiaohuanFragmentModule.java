/*
 * Binds one JiaohuanFragment, given at construction, into the injection graph. It builds a
 * JiaohuanFragmentPresenter around that fragment and an exchange interactor around the supplied
 * ApiService. The fragment and presenter bindings carry ActivityScope, so one component reuses
 * them. The unscoped interactor method creates a fresh FabuJiaohuanInteractorImpl each time it is
 * called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class JiaohuanFragmentModule {

    private JiaohuanFragment jiaohuanFragment;

    public JiaohuanFragmentModule(JiaohuanFragment jiaohuanFragment){
        this.jiaohuanFragment = jiaohuanFragment;
    }

    @ActivityScope
    @Provides
    JiaohuanFragment provideJiaohuanFragment(){
        return jiaohuanFragment;
    }

    @ActivityScope
    @Provides
    JiaohuanFragmentPresenter provideJiaohuanFragmentPresenter(JiaohuanFragment jiaohuanFragment){
        return new JiaohuanFragmentPresenter(jiaohuanFragment);
    }

    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService apiService){
        return new FabuJiaohuanInteractorImpl(apiService);
    }
}
