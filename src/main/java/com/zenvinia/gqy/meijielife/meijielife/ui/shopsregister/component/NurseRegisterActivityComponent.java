/*
 * Dagger component for NurseRegisterActivity. The graph joins NurseRegisterActivityModule with the
 * bindings AppComponent exports, so both must be supplied before build. Scoped bindings live as
 * long as the component instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = NurseRegisterActivityModule.class, dependencies = AppComponent.class)
public interface NurseRegisterActivityComponent {
    /**
     * Members-injection entry point: the activity's injected fields stay unset until this is
     * called with it, and it hands back that same activity.
     */
    NurseRegisterActivity inject(NurseRegisterActivity controller);
    NurseRegisterActivityPresenter presenter();
    ShopRegisterInteractor getShopRegisterInteractorInteractor();
}
