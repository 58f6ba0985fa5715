/*
 * Declares the activity-scoped graph for JiaohuanActivity, combining JiaohuanActivityModule with
 * what AppComponent exposes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanActivityPresenter;

import dagger.Component;

/**
 * Bindings marked ActivityScope are held once per component instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {JiaohuanActivityModule.class})
public interface JiaohuanActivityComponent {
    // Fills the activity's injected members and returns that same activity.
    JiaohuanActivity inject(JiaohuanActivity jiaohuanActivity);

    JiaohuanActivityPresenter presenter();
    // Exposes the FabuJiaohuanInteractor binding to callers of the component.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
