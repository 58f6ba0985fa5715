/*
 * Declares an activity-scoped Dagger component that takes app-wide bindings from AppComponent and
 * activity-level bindings from ChuangLianBuyiActivityModule. inject fills the activity's
 * injectable fields. The presenter and interactor are also exposed so they can be fetched
 * directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.module.ChuangLianBuyiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter.ChuangLianBuyiActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChuangLianBuyiActivityModule.class)
public interface ChuangLianBuyiActivityComponent {

    /**
     * Returns the same activity it was given, so the call can be chained.
     */
    ChuangLianBuyiActivity inject(ChuangLianBuyiActivity activity);

    ChuangLianBuyiActivityPresenter presenter();

    LifeAndServiceInteractor getHomeInteractor();
}
