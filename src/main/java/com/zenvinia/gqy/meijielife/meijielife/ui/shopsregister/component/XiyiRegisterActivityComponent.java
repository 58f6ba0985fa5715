/*
 * Dagger component for XiyiRegisterActivity that merges XiyiRegisterActivityModule with what
 * AppComponent exports. A built instance needs both, and it keeps one copy of each @ActivityScope
 * binding for its lifetime.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XiyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.XiyiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.XiyiRegisterActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = XiyiRegisterActivityModule.class, dependencies = AppComponent.class)
public interface XiyiRegisterActivityComponent {
    XiyiRegisterActivity inject(XiyiRegisterActivity controller);
    XiyiRegisterActivityPresenter presenter();
    ShopRegisterInteractor getShopRegisterInteractor();
}
