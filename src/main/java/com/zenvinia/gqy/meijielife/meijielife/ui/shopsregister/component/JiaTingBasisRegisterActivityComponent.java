/*
 * Declares an activity-scoped Dagger component for JiaTingBasisRegisterActivity, built from
 * JiaTingBasisRegisterActivityModule plus AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingBasisRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.JiaTingBasisRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.JiaTingBasisRegisterActivityPresenter;

import dagger.Component;

/**
 * The AppComponent dependency supplies bindings such as services through its provision methods;
 * the module supplies the rest.
 */
@ActivityScope
@Component(dependencies = AppComponent.class
        , modules = JiaTingBasisRegisterActivityModule.class
)
public interface JiaTingBasisRegisterActivityComponent {

    /**
     * Returns the argument itself after injection.
     */
    JiaTingBasisRegisterActivity inject(JiaTingBasisRegisterActivity jiaTingBasisRegisterActivity);

    /**
     * Hands out the presenter provided by the module.
     */
    JiaTingBasisRegisterActivityPresenter presenter();

    /**
     * Hands out the interactor provided by the module.
     */
    ShopRegisterInteractor getShopRegisterInteractor();
}
