/*
 * Dagger component that wires NurseNextRegisterActivity from NurseNextRegisterActivityModule plus
 * whatever AppComponent exposes. Building it therefore needs both a module instance and an
 * AppComponent instance. @ActivityScope bindings are created at most once per built component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseNextRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseNextRegisterActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = NurseNextRegisterActivityModule.class, dependencies = AppComponent.class)
public interface NurseNextRegisterActivityComponent {
    NurseNextRegisterActivity inject(NurseNextRegisterActivity controller);
    NurseNextRegisterActivityPresenter presenter();
    ShopRegisterInteractor getShopRegisterInteractor();
}
