/*
 * Dagger component for ZhongdiangongRegisterActivity. Its graph is
 * ZhongdiangongRegisterActivityModule plus the bindings AppComponent makes public, so the builder
 * needs both before build. @ActivityScope bindings are held once per component instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ZhongdiangongRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ZhongdiangongRegisterActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = ZhongdiangongRegisterActivityModule.class, dependencies = AppComponent.class)
public interface ZhongdiangongRegisterActivityComponent {
    /**
     * Injects the activity's fields and returns it. The two methods below expose the presenter and
     * interactor bindings to any holder of the component.
     */
    ZhongdiangongRegisterActivity inject(ZhongdiangongRegisterActivity controller);
    ZhongdiangongRegisterActivityPresenter presenter();
    ShopRegisterInteractor getShopRegisterInteractor();
}
