/*
 * Dagger component for ZhouBianYouhuiActivity, combining ZhouBianYouhuiActivityModule with
 * AppComponent's exposed bindings to supply a HomeInteractor and the activity's presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ZhouBianYouhuiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ZhouBianYouhuiActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZhouBianYouhuiActivityModule.class)
public interface ZhouBianYouhuiActivityComponent {

    /**
     * Provision methods let code holding the component pull these objects from the graph without
     * injecting an activity.
     */
    HomeInteractor getHomeInteractor();
    ZhouBianYouhuiActivityPresenter presenter();

    /**
     * The activity's injected fields stay unset until this is called; it returns the same
     * activity.
     */
    ZhouBianYouhuiActivity inject(ZhouBianYouhuiActivity activity);
}
