/*
 * Dagger component tying JiaZhengBaomuActivity to BaomuActivityModule, with AppComponent as a
 * dependency that supplies ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaomuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.BaomuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaomuActivityPresenter;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BaomuActivityModule.class)
@ActivityScope
public interface BaomuActivityComponent {
    BaomuActivityPresenter presenter();
    LifeAndServiceInteractor getHomeInteractor();
    /**
     * Returns its argument after injection so the call can be chained.
     */
    JiaZhengBaomuActivity inject(JiaZhengBaomuActivity baomuActivity);
}
