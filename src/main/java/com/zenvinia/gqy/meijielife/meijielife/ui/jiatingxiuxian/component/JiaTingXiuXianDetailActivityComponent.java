/*
 * Declares the JiaTingXiuXianDetailActivity graph: it depends on AppComponent for ApiService and
 * on JiaTingXiuXianDetailActivityModule for the activity, presenter and interactor bindings, and
 * is marked @ActivityScope. DaggerJiaTingXiuXianDetailActivityComponent implements it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {JiaTingXiuXianDetailActivityModule.class}
)
public interface JiaTingXiuXianDetailActivityComponent {
    // Fills the detail activity's injected fields and returns the same activity.
    JiaTingXiuXianDetailActivity inject(JiaTingXiuXianDetailActivity activity);

    // Exposes the presenter binding directly, without going through inject.
    JiaTingXiuXianDetailActivityPresenter presenter();

    // Returns the interactor bound by the detail module from AppComponent's ApiService.
    LifeAndServiceInteractor getHomeInteractor();
}
