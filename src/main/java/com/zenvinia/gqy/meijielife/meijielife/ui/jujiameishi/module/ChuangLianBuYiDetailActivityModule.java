/*
 * Supplies the dependency graph for ChuangLianBuYiDetailActivity. It keeps the activity handed to
 * its constructor and returns that instance for the activity binding. It builds a presenter around
 * that activity and builds a LifeAndServiceInteractorImpl from an ApiService. The module must be
 * created with the live activity before the component is built, because the activity factory reads
 * the stored field on every request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuYiDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the detail activity and provides it, its presenter and an interactor.
 */
@Module
public class ChuangLianBuYiDetailActivityModule {
    private ChuangLianBuYiDetailActivity chuangLianBuYiDetailActivity;

    /**
     * A null is stored unchecked; the activity factory rejects it on first use.
     */
    public ChuangLianBuYiDetailActivityModule(ChuangLianBuYiDetailActivity chuangLianBuYiDetailActivity){
        this.chuangLianBuYiDetailActivity = chuangLianBuYiDetailActivity;
    }


    /**
     * Returns the stored instance every time, so every consumer of this binding shares the one
     * activity.
     */
    @Provides
    ChuangLianBuYiDetailActivity provideChuangLianBuYiDetailActivity(){
        return chuangLianBuYiDetailActivity;
    }


    /**
     * The presenter gets this same module-held activity, and a new one is built for each request.
     */
    @Provides
    ChuangLianBuYiDetailActivityPresenter provideChuangLianBuYiDetailActivityPresenter(ChuangLianBuYiDetailActivity mAt){
        return new ChuangLianBuYiDetailActivityPresenter(mAt);
    }


    /**
     * ApiService is not provided by this module; the component gets it from AppComponent.
     */
    @Provides
    public LifeAndServiceInteractor provideHuanBaoHuiShouInteractor(ApiService myApi){
        // No scope is declared on this method, so each request builds a separate interactor.
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
