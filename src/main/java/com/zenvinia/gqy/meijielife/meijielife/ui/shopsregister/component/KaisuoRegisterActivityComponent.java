/*
 * Declares an activity-scoped Dagger component for KaisuoRegisterActivity, using
 * KaisuoRegisterActivityModule and AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.KaisuoRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.KaisuoRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.KaisuoRegisterActivityPresenter;

import dagger.Component;

/**
 * Listing AppComponent under dependencies means an instance of it has to be supplied whenever this
 * component is built.
 */
@ActivityScope
@Component(dependencies = AppComponent.class
        , modules = KaisuoRegisterActivityModule.class
)
public interface KaisuoRegisterActivityComponent {

    /**
     * Returns the same activity it receives.
     */
    KaisuoRegisterActivity inject(KaisuoRegisterActivity kaisuoRegisterActivity);

    /**
     * Presenter comes from KaisuoRegisterActivityModule.
     */
    KaisuoRegisterActivityPresenter presenter();

    /**
     * Interactor comes from the module's bindings.
     */
    ShopRegisterInteractor getShopRegisterInteractor();
}
