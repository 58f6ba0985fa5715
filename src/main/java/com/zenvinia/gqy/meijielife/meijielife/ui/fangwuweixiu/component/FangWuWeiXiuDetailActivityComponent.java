/*
 * Declares the house-repair detail component: inject() fills an activity's fields, while
 * presenter() and getHomeInteractor() hand the same two bindings directly to callers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.Component;

/**
 * Component of the house-repair detail screen: it depends on AppComponent for the ApiService and gets the
 * presenter and the interactor from the module.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FangWuWeiXiuDetailActivityModule.class)
public interface FangWuWeiXiuDetailActivityComponent {

    /**
     * Fills the activity's injected fields and returns that same instance.
     */
    FangWuWeiXiuDetailActivity inject(FangWuWeiXiuDetailActivity activity);

    /**
     * In the shown implementation each call returns a new presenter built around the module's
     * activity.
     */
    FangWuWeiXiuDetailActivityPresenter presenter();

    /**
     * Each call returns a new interactor over the ApiService that AppComponent supplies at that
     * moment.
     */
    LifeAndServiceInteractor getHomeInteractor();
}
