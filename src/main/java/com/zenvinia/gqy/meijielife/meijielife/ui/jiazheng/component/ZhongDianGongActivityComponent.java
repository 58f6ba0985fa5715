/*
 * Declares the activity-scoped component for JiaZhengZhongDianGongActivity. It combines
 * ZhongDianGongActivityModule with the AppComponent dependency, which supplies the ApiService, and
 * DaggerZhongDianGongActivityComponent implements it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module.ZhongDianGongActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ZhongDianGongActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZhongDianGongActivityModule.class)
public interface ZhongDianGongActivityComponent {

    /**
     * Injects the activity and returns that same instance. The presenter and interactor used for
     * injection are also reachable through the two methods below.
     */
    JiaZhengZhongDianGongActivity inject(JiaZhengZhongDianGongActivity zhongDianGongActivity);

    ZhongDianGongActivityPresenter presenter();

    LifeAndServiceInteractor getHomeInteractor();
}
