/*
 * Dagger module that takes one FangWuWeiXiuActivity through its constructor and hands that same
 * instance to the object graph. It builds a FangWuWeiXiuActivityPresenter bound to the activity,
 * and wraps an ApiService taken from the graph in a LifeAndServiceInteractorImpl. Each call of a
 * provide method builds a new presenter or interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class FangWuWeiXiuActivityModule {
    private FangWuWeiXiuActivity fangWuweixiuActivity;

    public FangWuWeiXiuActivityModule(FangWuWeiXiuActivity fangWuweixiuActivity) {
        this.fangWuweixiuActivity = fangWuweixiuActivity;
    }

    @Provides
    FangWuWeiXiuActivity provideFangWuWeiXiuActivity() {
        return fangWuweixiuActivity;
    }

    @Provides
    FangWuWeiXiuActivityPresenter provideFangWuWeiXiuActivityPresenter(FangWuWeiXiuActivity fangWuweixiuActivity) {
        return new FangWuWeiXiuActivityPresenter(fangWuweixiuActivity);
    }

    @Provides
    public LifeAndServiceInteractor provideFangWuWeiXiuInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
