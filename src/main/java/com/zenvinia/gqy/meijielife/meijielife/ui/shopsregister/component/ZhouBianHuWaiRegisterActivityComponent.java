/*
 * Dagger component for ZhouBianHuwaiRegisterActivity, drawing on
 * ZhouBianHuWaiRegisterActivityModule and on whatever AppComponent exports. Both have to be
 * provided to build it, and scoped bindings are cached for the component's lifetime.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhouBianHuWaiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhouBianHuWaiRegisterActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = ZhouBianHuWaiRegisterActivityModule.class, dependencies = AppComponent.class)
public interface ZhouBianHuWaiRegisterActivityComponent {
    ZhouBianHuwaiRegisterActivity inject(ZhouBianHuwaiRegisterActivity controller);
    ZhouBianHuWaiRegisterActivityPresenter presenter();
    ShopRegisterInteractor getShopRegisterInteractor();
}
