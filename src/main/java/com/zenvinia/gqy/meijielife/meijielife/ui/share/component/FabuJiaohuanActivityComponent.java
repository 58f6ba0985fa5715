/*
 * Declares the activity-scoped graph for FabuJiaohuanActivity, built from
 * FabuJiaohuanActivityModule plus what AppComponent exposes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuJiaohuanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuJiaohuanActivityPresenter;

import dagger.Component;

/**
 * Bindings marked ActivityScope are held once per instance of this component.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FabuJiaohuanActivityModule.class})
public interface FabuJiaohuanActivityComponent {
    // Fills the activity's injected members and returns the same activity passed in.
    FabuJiaohuanActivity inject(FabuJiaohuanActivity fabuJiaohuanActivity);

    FabuJiaohuanActivityPresenter presenter();
    // Exposes the FabuJiaohuanInteractor binding to code holding the component.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
