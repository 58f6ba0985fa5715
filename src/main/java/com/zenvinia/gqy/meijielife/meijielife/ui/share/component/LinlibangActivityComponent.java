/*
 * Declares the activity-scoped graph for LinlibangActivity, combining LinlibangActivityModule with
 * what AppComponent exposes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.LinlibangActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangActivityPresenter;

import dagger.Component;

/**
 * Bindings marked ActivityScope live as long as one component instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {LinlibangActivityModule.class})
public interface LinlibangActivityComponent {
    // Fills the activity's injected members and returns the same activity.
    LinlibangActivity inject(LinlibangActivity linlibangActivity);

    LinlibangActivityPresenter presenter();
    // Exposes the FabuJiaohuanInteractor binding.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
