/*
 * Declares the activity-scoped component for KaiSuoDetailActivity, built from
 * KaiSuoDetailActivityModule plus the AppComponent it depends on.
 * DaggerKaiSuoDetailActivityComponent implements it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.KaiSuoDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.KaiSuoDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = KaiSuoDetailActivityModule.class)
public interface KaiSuoDetailActivityComponent {

    /**
     * Fills the activity's injectable members and returns the same instance. The two methods below
     * expose the same presenter and interactor bindings to other callers.
     */
    KaiSuoDetailActivity inject(KaiSuoDetailActivity kaiSuoDetailActivity);

    KaiSuoDetailActivityPresenter presenter();

    LifeAndServiceInteractor getHomeInteractor();
}
