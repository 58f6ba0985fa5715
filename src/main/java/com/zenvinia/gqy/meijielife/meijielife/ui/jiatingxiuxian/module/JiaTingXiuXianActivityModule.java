/*
 * Dagger hands out the objects a JiaTingXiuXianActivity screen needs from this module. It returns
 * the activity instance fixed at construction, builds a presenter around that same instance, and
 * wraps an ApiService from the graph in a LifeAndServiceInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class JiaTingXiuXianActivityModule {
    /**
     * Set only in the constructor and returned unchanged by every call of
     * provideJiaTingXiuXianActivity.
     */
    private JiaTingXiuXianActivity huanbaohuishouActivity;
    public JiaTingXiuXianActivityModule(JiaTingXiuXianActivity huanbaohuishouActivity){
        this.huanbaohuishouActivity = huanbaohuishouActivity;
    }
    @Provides
    JiaTingXiuXianActivity provideJiaTingXiuXianActivity(){
        return huanbaohuishouActivity;
    }
    @Provides
    JiaTingXiuXianActivityPresenter provideJiaTingXiuXianActivityPresenter(JiaTingXiuXianActivity huanbaohuishouActivity){
        return new JiaTingXiuXianActivityPresenter(huanbaohuishouActivity);
    }

    /**
     * No scope is declared, so each call yields a new LifeAndServiceInteractorImpl over whichever
     * ApiService the graph supplies.
     */
    @Provides
    public LifeAndServiceInteractor provideJiaTingXiuXianInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
