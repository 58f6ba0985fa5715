/*
 * Supplies the appliance-repair detail screen's dependencies. These are the activity passed to the
 * constructor, a presenter built around that same activity, and a LifeAndServiceInteractor wrapped
 * around an ApiService that comes from outside the module. The module must be built with the live
 * activity before the component is built, since the activity and presenter bindings start from it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the appliance-repair detail activity and provides it, its presenter and an interactor.
 */
@Module
public class JiaYongWeiXiuDetailActivityModule {
    /**
     * The module's only state; the activity binding returns it as is and, through that binding, it
     * is handed to the presenter.
     */
    private JiaYongWeiXiuDetailActivity jiaYongWeiXiuDetailActivity;

    public JiaYongWeiXiuDetailActivityModule(JiaYongWeiXiuDetailActivity jiaYongWeiXiuDetailActivity) {
        this.jiaYongWeiXiuDetailActivity = jiaYongWeiXiuDetailActivity;
    }

    @Provides
    JiaYongWeiXiuDetailActivity provideJiaYongWeiXiuDetailActivity() {
        return jiaYongWeiXiuDetailActivity;
    }

    @Provides
    JiaYongWeiXiuDetailActivityPresenter provideJiaYongWeiXiuDetailActivityPresenter(JiaYongWeiXiuDetailActivity jiaYongWeiXiuDetailActivity) {
        // Builds a new presenter on each call; nothing here caches it.
        return new JiaYongWeiXiuDetailActivityPresenter(jiaYongWeiXiuDetailActivity);
    }

    /**
     * ApiService is not provided by this module; the component gets it from AppComponent.
     */
    @Provides
    public LifeAndServiceInteractor provideJiaYongWeiXiuDetailInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
