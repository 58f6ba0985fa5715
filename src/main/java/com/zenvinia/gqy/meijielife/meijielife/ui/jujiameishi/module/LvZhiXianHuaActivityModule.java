/*
 * Binds the graph for the LvZhiXianHuaActivity screen: the activity supplied at construction, a
 * presenter wrapping it, and a LifeAndServiceInteractorImpl over the ApiService from the
 * component's dependencies. Each provider call builds a new presenter or interactor, and only the
 * activity is shared.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LvZhiXianHuaActivityModule {
    /**
     * Set once by the constructor and never replaced. A null value fails when the activity
     * factory's get() checks it.
     */
    private LvZhiXianHuaActivity lvZhiXianHuaActivity;

    public LvZhiXianHuaActivityModule(LvZhiXianHuaActivity lvZhiXianHuaActivity){
        this.lvZhiXianHuaActivity = lvZhiXianHuaActivity;
    }


    @Provides
    LvZhiXianHuaActivity provideLvZhiXianHuaActivity(){
        return lvZhiXianHuaActivity;
    }


    @Provides
    LvZhiXianHuaActivityPresenter provideLvZhiXianHuaActivityPresenter(LvZhiXianHuaActivity mAt){
        return new LvZhiXianHuaActivityPresenter(mAt);
    }


    @Provides
    public LifeAndServiceInteractor provideHuanBaoHuiShouInteractor(ApiService myApi){
        return new LifeAndServiceInteractorImpl(myApi);
    }
}
