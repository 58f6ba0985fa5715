/*
 * Declares the Dagger component for ChuangLianBuyiRegisterActivity, built on AppComponent and
 * ChuangLianBuyiRegisterActivityModule. DaggerChuangLianBuyiRegisterActivityComponent implements
 * it, and there inject fills the activity's members from the same providers that back presenter()
 * and getShopRegisterInteractor().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ChuangLianBuyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ChuangLianBuyiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ChuangLianBuyiRegisterActivityPresenter;

import dagger.Component;

@ActivityScope//依赖管理注解
@Component(dependencies = AppComponent.class
        , modules = ChuangLianBuyiRegisterActivityModule.class)
//将AppComponent和ChuangLianBuyiRegisterActivityModule联系起来。这样就可以在ChuangLianBuyiRegisterActivity中调用
public interface ChuangLianBuyiRegisterActivityComponent {

    //将presenter返回
    ChuangLianBuyiRegisterActivityPresenter presenter();


    /**
     * Exposes the interactor for direct lookup; the ApiService it needs comes from AppComponent.
     */
    ShopRegisterInteractor getShopRegisterInteractor();

    //注入，在chuangLianBuyiRegisterActivity中调用componment.inject(实体名字)，就可以将依赖注入到类中
    ChuangLianBuyiRegisterActivity inject(ChuangLianBuyiRegisterActivity chuangLianBuyiRegisterActivity);
}
