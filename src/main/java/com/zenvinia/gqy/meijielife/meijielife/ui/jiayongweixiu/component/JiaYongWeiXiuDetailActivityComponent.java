package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.Component;

/**
 * Component of the appliance-repair detail screen: it depends on AppComponent for the ApiService and gets the
 * presenter and the interactor from the module.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = JiaYongWeiXiuDetailActivityModule.class)
public interface JiaYongWeiXiuDetailActivityComponent {

    /**
     * Fills the activity's injected fields and returns that same instance.
     */
    JiaYongWeiXiuDetailActivity inject(JiaYongWeiXiuDetailActivity activity);

    JiaYongWeiXiuDetailActivityPresenter presenter();

    LifeAndServiceInteractor getHomeInteractor();
}
