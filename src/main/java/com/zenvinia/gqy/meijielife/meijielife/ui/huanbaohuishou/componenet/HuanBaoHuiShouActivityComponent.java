/*
 * Declares the activity-scoped component that DaggerHuanBaoHuiShouActivityComponent implements. It
 * takes its dependencies from AppComponent and HuanBaoHuiShouActivityModule, and it exposes
 * injection plus direct access to the presenter and the interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.componenet;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = HuanBaoHuiShouActivityModule.class)
public interface HuanBaoHuiShouActivityComponent {

    /**
     * Returns the same activity it was given, after its members are filled in.
     */
    HuanBaoHuiShouActivity inject(HuanBaoHuiShouActivity huanbaohuishouActivity);

    HuanBaoHuiShouActivityPresenter presenter();

    LifeAndServiceInteractor getHomeInteractor();
}
