/*
 * Keeps one XiYiDetailActivity and offers three bindings to a Dagger component: that activity, an
 * XiYiDetailActivityPresenter made from it, and a LifeAndServiceInteractorImpl made from an
 * ApiService. The presenter method receives the activity as a parameter, so the component routes
 * it through provideXiYiDetailActivity instead of the field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.XiYiDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the laundry detail screen; one instance is built per activity and hands that
 * same activity back to every binding that needs it.
 */
@Module
public class XiYiDetailActivityModule {
    /**
     * Written only by the constructor; a null stays unnoticed until the activity factory's
     * checkNotNull runs on get().
     */
    private XiYiDetailActivity xiYiDetailActivity;

    /**
     * The activity is stored once here, so all presenters built from this module share it.
     */
    public XiYiDetailActivityModule(XiYiDetailActivity xiYiDetailActivity) {
        this.xiYiDetailActivity = xiYiDetailActivity;
    }

    /**
     * Returns the same stored reference on every call, so all consumers share one activity.
     */
    @Provides
    XiYiDetailActivity provideXiYiDetailActivity() {
        return xiYiDetailActivity;
    }

    /**
     * Creates a new presenter on each call, since the method has no scope annotation.
     */
    @Provides
    XiYiDetailActivityPresenter provideXiYiDetailActivityPresenter(XiYiDetailActivity xiYiDetailActivity) {
        return new XiYiDetailActivityPresenter(xiYiDetailActivity);
    }

    /**
     * Needs an ApiService binding from some other module or component in the graph.
     */
    @Provides
    public LifeAndServiceInteractor provideXiYiDetailInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }


}
