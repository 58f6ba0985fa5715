/*
 * Dagger module that feeds one FabuJiaohuanActivity into a component. It holds the activity given
 * to its constructor and returns that same instance when asked. It builds a
 * FabuJiaohuanActivityPresenter from the activity the graph supplies, and wraps the graph's
 * ApiService in a new FabuJiaohuanInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuJiaohuanActivityPresenter;

import dagger.Provides;

@dagger.Module
public class FabuJiaohuanActivityModule {

    private FabuJiaohuanActivity fabuJiaohuanActivity;

    /**
     * There is no null check here, so a null activity only shows up later, when a factory's
     * checkNotNull rejects what the provider method returns.
     */
    public FabuJiaohuanActivityModule(FabuJiaohuanActivity fabuJiaohuanActivity) {
        this.fabuJiaohuanActivity = fabuJiaohuanActivity;
    }

    @ActivityScope
    @Provides
    FabuJiaohuanActivity provideBaoFabuJiaohuanActivity() {
        return fabuJiaohuanActivity;
    }

    @ActivityScope
    @Provides
    FabuJiaohuanActivityPresenter provideBaoJieRegisterPresenter(FabuJiaohuanActivity fabuJiaohuanActivity) {
        return new FabuJiaohuanActivityPresenter(fabuJiaohuanActivity);
    }

    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService myApi) {
        return new FabuJiaohuanInteractorImpl(myApi);
    }
}
