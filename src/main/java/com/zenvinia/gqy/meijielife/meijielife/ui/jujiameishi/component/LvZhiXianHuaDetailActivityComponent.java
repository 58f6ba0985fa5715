/*
 * Declares the injection contract for LvZhiXianHuaDetailActivity.
 * DaggerLvZhiXianHuaDetailActivityComponent implements it and requires both a
 * LvZhiXianHuaDetailActivityModule and an AppComponent before build().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.LvZhiXianHuaDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.LvZhiXianHuaDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LvZhiXianHuaDetailActivityModule.class)
public interface LvZhiXianHuaDetailActivityComponent {

    /**
     * The implementation injects the members in place and returns the same argument it was given.
     */
    LvZhiXianHuaDetailActivity inject(LvZhiXianHuaDetailActivity activity);

    /**
     * Each call yields a new presenter, because the binding behind it keeps no instance.
     */
    LvZhiXianHuaDetailActivityPresenter presenter();

    LifeAndServiceInteractor getHomeInteractor();
}
