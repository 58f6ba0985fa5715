/*
 * Declares the injection contract for LvZhiXianHuaActivity, built from LvZhiXianHuaActivityModule
 * plus the bindings exposed by AppComponent, which supplies the ApiService that the module's
 * interactor needs.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LvZhiXianHuaActivityModule.class)
public interface LvZhiXianHuaActivityComponent {

    /**
     * Fills the activity's injectable members from this graph.
     */
    LvZhiXianHuaActivity inject(LvZhiXianHuaActivity activity);

    LvZhiXianHuaActivityPresenter presenter();

    /**
     * Exposes the interactor that LvZhiXianHuaActivityModule builds around the ApiService.
     */
    LifeAndServiceInteractor getHomeInteractor();
}
