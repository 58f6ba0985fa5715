/*
 * Dagger component for ReservationOrderActivity. It needs an AppComponent instance when built,
 * takes further bindings from ReservationOrderActivityModule, and injects the activity and exposes
 * its presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.ReservationOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ReservationOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ReservationOrderActivityPresenter;

import dagger.Component;

/**
 * 预约订单---ReservationOrderActivity
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReservationOrderActivityModule.class)
public interface ReservationOrderActivityComponent {

    /**
     * Sets the activity's injected fields and returns that same instance.
     */
    ReservationOrderActivity inject(ReservationOrderActivity activity);

    ReservationOrderActivityPresenter presenter();

    /**
     * The method is named getShopOrderInteractor but returns ReservationOrderInteractor, and
     * callers must use this name.
     */
    ReservationOrderInteractor getShopOrderInteractor();

}
