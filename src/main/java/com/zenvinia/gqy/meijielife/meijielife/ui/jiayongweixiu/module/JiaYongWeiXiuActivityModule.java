/*
 * Supplies the screen's bindings from the activity passed to its constructor: the activity itself,
 * a presenter wrapping it, and a LifeAndServiceInteractorImpl built on the ApiService taken from
 * the graph.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;

import dagger.Provides;

@dagger.Module
public class JiaYongWeiXiuActivityModule {
    /**
     * Held for the module's lifetime and returned as is, so a null here makes the activity factory
     * throw.
     */
    private JiaYongWeiXiuActivity jiayongweixiuActivity;

    public JiaYongWeiXiuActivityModule(JiaYongWeiXiuActivity jiayongweixiuActivity) {
        this.jiayongweixiuActivity = jiayongweixiuActivity;
    }

    @Provides
    JiaYongWeiXiuActivity provideJiaYongWeiXiuActivity() {
        return jiayongweixiuActivity;
    }

    @Provides
    JiaYongWeiXiuActivityPresenter provideJiaYongWeiXiuActivityPresenter(JiaYongWeiXiuActivity jiayongweixiuActivity) {
        return new JiaYongWeiXiuActivityPresenter(jiayongweixiuActivity);
    }

    @Provides
    public LifeAndServiceInteractor provideJiaYongWeiXiuInteractor(ApiService myApi){
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
