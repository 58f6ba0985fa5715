/*
 * Declares the activity-scoped component for XiYiDetailActivity. Its bindings come from
 * XiYiDetailActivityModule, with the AppComponent dependency supplying ApiService, and
 * DaggerXiYiDetailActivityComponent implements it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.XiYiDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.XiYiDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = XiYiDetailActivityModule.class)
public interface XiYiDetailActivityComponent {

    /**
     * Returns the instance it injected. presenter() and getHomeInteractor() give other code access
     * to the same bindings the injection uses.
     */
    XiYiDetailActivity inject(XiYiDetailActivity xiYiDetailActivity);

    XiYiDetailActivityPresenter presenter();

    LifeAndServiceInteractor getHomeInteractor();
}
