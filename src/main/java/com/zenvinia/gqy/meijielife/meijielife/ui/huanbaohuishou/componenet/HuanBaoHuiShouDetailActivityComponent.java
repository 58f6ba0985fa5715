/*
 * Dagger component for the recycling detail screen. It is built from an AppComponent and a
 * HuanBaoHuiShouDetailActivityModule that holds the activity. It fills the activity's fields and
 * hands out the presenter and interactor bindings. The interactor needs an ApiService, so
 * AppComponent must expose one or the graph will not build.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.componenet;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.Component;

/**
 * Component of the recycling detail screen: it depends on AppComponent for the ApiService and gets the
 * presenter and the interactor from the module.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HuanBaoHuiShouDetailActivityModule.class)
public interface HuanBaoHuiShouDetailActivityComponent {

    /**
     * Fills the activity's injected fields and returns that same instance.
     */
    HuanBaoHuiShouDetailActivity inject(HuanBaoHuiShouDetailActivity activity);

    /**
     * Each call runs the module's unscoped provider, so every call returns a new presenter bound
     * to the activity the module was built with.
     */
    HuanBaoHuiShouDetailActivityPresenter presenter();

    /**
     * Each call returns a new LifeAndServiceInteractorImpl around the ApiService that AppComponent
     * exposes.
     */
    LifeAndServiceInteractor getHomeInteractor();
}
