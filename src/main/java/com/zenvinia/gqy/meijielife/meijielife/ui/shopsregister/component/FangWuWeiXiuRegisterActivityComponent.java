/*
 * Declares an activity-scoped Dagger component for FangWuWeiXiuRegisterActivity that draws on
 * AppComponent and FangWuWeiXiuRegisterActivityModule.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FangWuWeiXiuRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FangWuWeiXiuRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FangWuWeiXiuRegisterActivityPresenter;

import dagger.Component;

/**
 * Depending on AppComponent means a builder must receive an AppComponent instance, whose provision
 * methods supply this graph.
 */
@ActivityScope
@Component(dependencies = AppComponent.class
        , modules = FangWuWeiXiuRegisterActivityModule.class
)
public interface FangWuWeiXiuRegisterActivityComponent {

    /**
     * Returns the same activity passed in, after injection.
     */
    FangWuWeiXiuRegisterActivity inject(FangWuWeiXiuRegisterActivity fangWuWeiXiuRegisterActivity);

    /**
     * Exposes the presenter from the module for callers that fetch it directly.
     */
    FangWuWeiXiuRegisterActivityPresenter presenter();


    /**
     * Exposes the interactor built from the module's bindings.
     */
    ShopRegisterInteractor getShopRegisterInteractor();

}
