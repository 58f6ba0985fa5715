/*
 * Supplies the three bindings of the house-repair detail screen: the activity passed to the
 * constructor, a presenter wrapped around that activity, and an interactor built on an ApiService
 * that the component supplies.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the house-repair detail activity and provides it, its presenter and an interactor.
 */
@Module
public class FangWuWeiXiuDetailActivityModule {
    private FangWuWeiXiuDetailActivity fangWuWeiXiuDetailActivity;

    /**
     * The activity is not checked here; if it is null, the first request for it fails in the
     * activity factory's null check.
     */
    public FangWuWeiXiuDetailActivityModule(FangWuWeiXiuDetailActivity fangWuWeiXiuDetailActivity) {
        this.fangWuWeiXiuDetailActivity = fangWuWeiXiuDetailActivity;
    }

    @Provides
    FangWuWeiXiuDetailActivity provideFangWuWeiXiuDetailActivity() {
        return fangWuWeiXiuDetailActivity;
    }

    @Provides
    FangWuWeiXiuDetailActivityPresenter provideFangWuWeiXiuDetailActivityPresenter(FangWuWeiXiuDetailActivity fangWuWeiXiuDetailActivity) {
        // Returns a new presenter on every call; the component fills the argument through its
        // activity provider, which yields the instance held above.
        return new FangWuWeiXiuDetailActivityPresenter(fangWuWeiXiuDetailActivity);
    }

    /**
     * ApiService is not provided by this module; the component gets it from AppComponent.
     */
    @Provides
    public LifeAndServiceInteractor provideFangWuWeiXiuDetailInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
