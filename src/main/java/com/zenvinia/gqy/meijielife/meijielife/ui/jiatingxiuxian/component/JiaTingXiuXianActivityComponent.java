/*
 * Declares the JiaTingXiuXianActivity graph: it depends on AppComponent, draws its bindings from
 * JiaTingXiuXianActivityModule and is marked @ActivityScope. DaggerJiaTingXiuXianActivityComponent
 * implements it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.module.JiaTingXiuXianActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter.JiaTingXiuXianActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {JiaTingXiuXianActivityModule.class}
)
public interface JiaTingXiuXianActivityComponent {
    // Fills the activity's injected fields and returns the same activity.
    JiaTingXiuXianActivity inject(JiaTingXiuXianActivity activity);

    // Exposes the presenter binding so that callers can use it without going through inject.
    JiaTingXiuXianActivityPresenter presenter();

    // Returns the LifeAndServiceInteractor bound by the module, built from AppComponent's
    // ApiService.
    LifeAndServiceInteractor getHomeInteractor();
}
