/*
 * Declares an activity-scoped Dagger component for ModifyLineActivity, using
 * ModifyLineActivityModule and AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ModifyLineActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ModifyLineActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ModifyLineActivityPresenter;

import dagger.Component;

/**
 * AppComponent is listed as a dependency, so it must be provided when this component is built.
 */
@ActivityScope
@Component(dependencies = AppComponent.class
        , modules = ModifyLineActivityModule.class
)
public interface ModifyLineActivityComponent {

    /**
     * Returns the activity after injection.
     */
    ModifyLineActivity inject(ModifyLineActivity modifyLineActivity);

    /**
     * Presenter from ModifyLineActivityModule.
     */
    ModifyLineActivityPresenter presenter();

    /**
     * Interactor from the module's bindings.
     */
    ShopRegisterInteractor getShopRegisterInteractor();
}
