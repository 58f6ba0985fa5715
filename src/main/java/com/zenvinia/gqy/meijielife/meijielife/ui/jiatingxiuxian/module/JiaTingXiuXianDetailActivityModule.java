/*
 * Dagger hands out the objects a JiaTingXiuXianDetailActivity screen needs from this module,
 * mirroring JiaTingXiuXianActivityModule. It returns the detail activity fixed at construction,
 * builds a JiaTingXiuXianDetailActivityPresenter around it, and wraps an ApiService from the graph
 * in a LifeAndServiceInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class JiaTingXiuXianDetailActivityModule {
    /**
     * Held for the module's lifetime and returned as is; a null here passes the constructor but
     * fails at the factory's null check.
     */
    private JiaTingXiuXianDetailActivity huanBaoHuiShouDetailActivity;
    public JiaTingXiuXianDetailActivityModule(JiaTingXiuXianDetailActivity huanBaoHuiShouDetailActivity){
        this.huanBaoHuiShouDetailActivity = huanBaoHuiShouDetailActivity;
    }
    @Provides
    JiaTingXiuXianDetailActivity provideJiaTingXiuXianDetailActivity(){
        return huanBaoHuiShouDetailActivity;
    }
    @Provides
    JiaTingXiuXianDetailActivityPresenter provideJiaTingXiuXianDetailActivityPresenter(JiaTingXiuXianDetailActivity huanBaoHuiShouDetailActivity){
        return new JiaTingXiuXianDetailActivityPresenter(huanBaoHuiShouDetailActivity);
    }

    /**
     * This is the same construction as the other module's interactor: a new instance per call,
     * since no scope is declared.
     */
    @Provides
    public LifeAndServiceInteractor provideJiaTingXiuXianDetailInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
