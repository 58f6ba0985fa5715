/*
 * Dagger component for JiaZhengBaoJieActivity that draws ApiService from AppComponent and
 * everything else from BaoJieActivityModule.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaoJieActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaoJieActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BaoJieActivityModule.class)
@ActivityScope
public interface BaoJieActivityComponent {
    /**
     * presenter() and getHomeInteractor() read from the same providers used for injection; inject
     * fills the activity's fields and returns that same activity.
     */
    BaoJieActivityPresenter presenter();
    LifeAndServiceInteractor getHomeInteractor();
    JiaZhengBaoJieActivity inject(JiaZhengBaoJieActivity baoJieActivity);
}
