/*
 * Dagger module that carries one activity instance into the graph and builds the screen's
 * presenter and interactor from that activity and from ApiService. Every provider that needs the
 * activity gets the instance passed to the constructor. So a new module must be made for each
 * activity instance before the component is built.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the recycling detail activity and provides it, its presenter and an interactor.
 */
@Module
public class HuanBaoHuiShouDetailActivityModule {
    /**
     * The instance given at construction; it is returned unchanged and is not null-checked here,
     * only in the factory's get.
     */
    private HuanBaoHuiShouDetailActivity huanBaoHuiShouDetailActivity;

    public HuanBaoHuiShouDetailActivityModule(HuanBaoHuiShouDetailActivity huanBaoHuiShouDetailActivity) {
        this.huanBaoHuiShouDetailActivity = huanBaoHuiShouDetailActivity;
    }

    @Provides
    HuanBaoHuiShouDetailActivity provideHuanBaoHuiShouDetailActivity() {
        return huanBaoHuiShouDetailActivity;
    }

    /**
     * Dagger fills the argument from the activity binding above, so the presenter always wraps the
     * module's own activity. There is no scope, so each request makes a new presenter.
     */
    @Provides
    HuanBaoHuiShouDetailActivityPresenter provideHuanBaoHuiShouDetailActivityPresenter(HuanBaoHuiShouDetailActivity huanBaoHuiShouDetailActivity) {
        return new HuanBaoHuiShouDetailActivityPresenter(huanBaoHuiShouDetailActivity);
    }

    /**
     * ApiService is not provided by this module; the component gets it from AppComponent.
     */
    @Provides
    public LifeAndServiceInteractor provideHuanBaoHuiShouInteractor(ApiService myApi) {
        // Nothing here caches the result, so each request wraps the given ApiService in a new
        // interactor.
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
