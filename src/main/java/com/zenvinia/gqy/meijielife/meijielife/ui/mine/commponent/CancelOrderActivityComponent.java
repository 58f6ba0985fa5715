/*
 * Declares the Dagger graph for the order-cancel screen, drawing shared services from AppComponent
 * and screen bindings from CancelOrderActivityModule under ActivityScope.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.CancelOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CancelOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CancelOrderActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CancelOrderActivityModule.class)
public interface CancelOrderActivityComponent {
    /**
     * Fills the activity's injected fields and returns the same instance it was given, so it can
     * be used inline.
     */
    CancelOrderActivity inject(CancelOrderActivity cancelOrderActivity);

    // 提供Presenter
    CancelOrderActivityPresenter presenter();

    /**
     * Hands out the CancelOrderInteractor binding from the module, whatever the method name
     * suggests.
     */
    CancelOrderInteractor getShopOrderInteractor();
}
