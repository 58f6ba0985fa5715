/*
 * Declares an activity-scoped Dagger component that pairs FuJinHuoDongReleaseActivity with its
 * module and AppComponent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FuJinHuoDongReleaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.FuJinHuoDongReleaseActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FuJinHuoDongReleaseActivityPresenter;

import dagger.Component;

/**
 * AppComponent is a dependency rather than a module, so its provision methods are the only
 * bindings taken from it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class
        , modules = FuJinHuoDongReleaseActivityModule.class
)
public interface FuJinHuoDongReleaseActivityComponent {

    /**
     * Accepts the activity and hands back the same reference for chaining.
     */
    FuJinHuoDongReleaseActivity inject(FuJinHuoDongReleaseActivity fuJinHuoDongReleaseActivity);

    /**
     * Presenter supplied through FuJinHuoDongReleaseActivityModule.
     */
    FuJinHuoDongReleaseActivityPresenter presenter();

    /**
     * Interactor supplied through the same module's bindings.
     */
    ShopRegisterInteractor getShopRegisterInteractor();
}
