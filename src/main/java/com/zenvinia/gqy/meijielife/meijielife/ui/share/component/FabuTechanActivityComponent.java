/*
 * Declares the activity-scoped graph for FabuTechanActivity, combining FabuTechanActivityModule
 * with what AppComponent exposes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuTechanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuTechanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuTechanActivityPresenter;

import dagger.Component;

/**
 * Bindings marked ActivityScope are shared within a single instance of this component.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FabuTechanActivityModule.class})
public interface FabuTechanActivityComponent {
    // Assigns the activity's injected members and returns the same instance.
    FabuTechanActivity inject(FabuTechanActivity fabuTechanActivity);

    FabuTechanActivityPresenter presenter();
    // Exposes the FabuJiaohuanInteractor binding provided through the module or AppComponent.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
