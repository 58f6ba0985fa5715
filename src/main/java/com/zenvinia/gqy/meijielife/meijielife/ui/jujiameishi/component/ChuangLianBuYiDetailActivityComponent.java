/*
 * Declares what the detail-screen component exposes: injection into ChuangLianBuYiDetailActivity,
 * plus direct access to a presenter and an interactor. It depends on AppComponent for shared
 * bindings such as ApiService and builds the rest from ChuangLianBuYiDetailActivityModule.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuYiDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuYiDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

/**
 * The same shape as the list screen's component, but for the detail activity; the presenter and
 * the interactor are built per request.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChuangLianBuYiDetailActivityModule.class)
public interface ChuangLianBuYiDetailActivityComponent {

    /**
     * Fills the activity's injected fields and returns that same instance.
     */
    ChuangLianBuYiDetailActivity inject(ChuangLianBuYiDetailActivity activity);

    /**
     * Returns a presenter built around the module's activity.
     */
    ChuangLianBuYiDetailActivityPresenter presenter();

    /**
     * Returns an interactor wrapping the ApiService obtained from AppComponent.
     */
    LifeAndServiceInteractor getHomeInteractor();
}
