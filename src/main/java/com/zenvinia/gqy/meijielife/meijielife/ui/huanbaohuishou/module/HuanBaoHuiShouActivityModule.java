/*
 * Supplies the bindings for one HuanBaoHuiShouActivity: the activity instance held from the
 * constructor, a presenter built around that activity, and a LifeAndServiceInteractorImpl built on
 * an ApiService that the graph provides.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;

import dagger.Provides;

@dagger.Module
public class HuanBaoHuiShouActivityModule {
    private HuanBaoHuiShouActivity huanbaohuishouActivity;

    /**
     * There is no null check here; a null activity is only caught when the activity binding is
     * requested, where the factory's checkNotNull throws.
     */
    public HuanBaoHuiShouActivityModule(HuanBaoHuiShouActivity huanbaohuishouActivity) {
        this.huanbaohuishouActivity = huanbaohuishouActivity;
    }

    @Provides
    HuanBaoHuiShouActivity provideHuanBaoHuiShouActivity(){
        return this.huanbaohuishouActivity;
    }

    @Provides
    HuanBaoHuiShouActivityPresenter provideHuanBaoHuiShouActivityPresenter(HuanBaoHuiShouActivity huanbaohuishouActivity) {
        // Makes a new presenter on each call; nothing in this module caches it.
        return new HuanBaoHuiShouActivityPresenter(huanbaohuishouActivity);
    }
    @Provides
    public LifeAndServiceInteractor providHomeInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }

}
