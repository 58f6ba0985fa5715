/*
 * Declares the activity-scoped Dagger component for JiaYongWeiXiuActivity, which takes shared
 * services from AppComponent and the activity, presenter and interactor bindings from
 * JiaYongWeiXiuActivityModule.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = JiaYongWeiXiuActivityModule.class)
public interface JiaYongWeiXiuActivityComponent {

    JiaYongWeiXiuActivityPresenter presenter();

    /**
     * Returns the same activity it receives, after its injected fields are set.
     */
    JiaYongWeiXiuActivity inject(JiaYongWeiXiuActivity jiaYongWeiXiuActivity);

    LifeAndServiceInteractor getHomeInteractor();

}
