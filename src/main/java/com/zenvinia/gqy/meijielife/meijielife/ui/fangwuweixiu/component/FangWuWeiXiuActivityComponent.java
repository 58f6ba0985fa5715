/*
 * Declares an activity-scoped Dagger component that takes shared objects such as ApiService from
 * AppComponent and screen objects from FangWuWeiXiuActivityModule. It injects the activity and
 * exposes its presenter and interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {FangWuWeiXiuActivityModule.class}
)
public interface FangWuWeiXiuActivityComponent {
    // Populates the activity's injectable members and returns the same activity instance that was
    // passed in.
    FangWuWeiXiuActivity inject(FangWuWeiXiuActivity FangWuWeiXiuActivity);

    FangWuWeiXiuActivityPresenter presenter();

    LifeAndServiceInteractor getHomeInteractor();
}
