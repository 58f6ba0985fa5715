/*
 * Declares an activity-scoped Dagger component for HuanBaoHuiShouRegisterActivity, combining
 * HuanBaoHuiShouRegisterActivityModule with AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HuanBaoHuiShouRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.HuanBaoHuiShouRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.HuanBaoHuiShouRegisterActivityPresenter;

import dagger.Component;

/**
 * ActivityScope marks bindings in this graph as shared for one component instance, and
 * AppComponent must be supplied when building it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class
        , modules = HuanBaoHuiShouRegisterActivityModule.class
)
public interface HuanBaoHuiShouRegisterActivityComponent {

    /**
     * Injects the activity and returns it unchanged.
     */
    HuanBaoHuiShouRegisterActivity inject(HuanBaoHuiShouRegisterActivity huanBaoHuiShouRegisterActivity);

    /**
     * Presenter obtained through the module's provisions.
     */
    HuanBaoHuiShouRegisterActivityPresenter presenter();

    /**
     * ShopRegisterInteractor is exposed by this component as well as by the sibling register
     * components.
     */
    ShopRegisterInteractor getShopRegisterInteractor();

}
