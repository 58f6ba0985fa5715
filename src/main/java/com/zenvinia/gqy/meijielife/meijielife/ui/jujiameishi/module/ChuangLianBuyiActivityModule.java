/*
 * Supplies bindings for the ChuangLianBuyiActivity screen: the activity passed at construction, a
 * presenter built around that activity, and a LifeAndServiceInteractorImpl built on the graph's
 * ApiService. The three provider methods are independent, except that the presenter method takes
 * the activity as its argument.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuyiActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChuangLianBuyiActivityModule {

    /**
     * Held for the module's lifetime. If it is null, the activity factory throws when asked for
     * it.
     */
    private ChuangLianBuyiActivity chuangLianBuyiActivity;

    public ChuangLianBuyiActivityModule(ChuangLianBuyiActivity chuangLianBuyiActivity){
        this.chuangLianBuyiActivity = chuangLianBuyiActivity;
    }


    @Provides
    ChuangLianBuyiActivity provideChuangLianBuyiActivity(){
        return chuangLianBuyiActivity;
    }


    /**
     * Creates a fresh presenter on every call; nothing here caches it.
     */
    @Provides
    ChuangLianBuyiActivityPresenter provideChuangLianBuyiActivityPresenter(ChuangLianBuyiActivity mAt){
        return new ChuangLianBuyiActivityPresenter(mAt);
    }


    @Provides
    public LifeAndServiceInteractor provideHuanBaoHuiShouInteractor(ApiService myApi){
        return new LifeAndServiceInteractorImpl(myApi);
    }

}
