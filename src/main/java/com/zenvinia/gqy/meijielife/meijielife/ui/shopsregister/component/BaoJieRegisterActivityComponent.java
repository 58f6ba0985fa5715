/*
 * Declares the Dagger component for BaoJieRegisterActivity, with AppComponent as a dependency and
 * BaoJieRegisterActivityModule as its module, and exposes the presenter and the shop-register
 * interactor. DaggerBaoJieRegisterActivityComponent implements it, and its builder requires both
 * the module and an AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.BaoJieRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.BaoJieRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.BaoJieRegisterActivityPresenter;

import dagger.Component;

@ActivityScope//依赖管理注解
@Component(dependencies = AppComponent.class
        , modules = BaoJieRegisterActivityModule.class)
//将AppComponent和BaoJieRegisterActivityModule联系起来。这样就可以在BaoJieRegisterActivity中调用
public interface BaoJieRegisterActivityComponent {

    //将presenter返回
    BaoJieRegisterActivityPresenter presenter();

    /**
     * Lets callers get the interactor directly instead of through field injection.
     */
    ShopRegisterInteractor getShopRegisterInteractor();

    //注入，在baoJieRegisterActivity中调用componment.inject(实体名字)，就可以将依赖注入到类中
    BaoJieRegisterActivity inject(BaoJieRegisterActivity baoJieRegisterActivity);

}
