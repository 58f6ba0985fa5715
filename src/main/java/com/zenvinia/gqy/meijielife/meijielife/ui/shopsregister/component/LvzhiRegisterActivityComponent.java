/*
 * Declares an activity-scoped Dagger component for LvzhiRegisterActivity, backed by
 * LvzhiRegisterActivityModule and AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.LvzhiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.LvzhiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.LvzhiRegisterActivityPresenter;

import dagger.Component;

/**
 * AppComponent is required at build time as this component's dependency.
 */
@ActivityScope
@Component(dependencies = AppComponent.class
        , modules = LvzhiRegisterActivityModule.class
)
public interface LvzhiRegisterActivityComponent {

    /**
     * Returns the injected activity itself.
     */
    LvzhiRegisterActivity inject(LvzhiRegisterActivity lvzhiRegisterActivity);

    /**
     * Exposes the module's presenter.
     */
    LvzhiRegisterActivityPresenter presenter();

    /**
     * Exposes the module's ShopRegisterInteractor.
     */
    ShopRegisterInteractor getShopRegisterInteractor();

}
