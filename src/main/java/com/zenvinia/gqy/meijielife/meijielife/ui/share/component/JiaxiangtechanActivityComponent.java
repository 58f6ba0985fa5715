/*
 * Declares the activity-scoped graph for JiaxiangtechanAcitivty, combining
 * JiaxiangtechanActivityModule with the bindings AppComponent exposes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanActivityPresenter;

import dagger.Component;

/**
 * Bindings marked ActivityScope are shared within a single instance of this component.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {JiaxiangtechanActivityModule.class})
public interface JiaxiangtechanActivityComponent {
    // Takes the JiaxiangtechanAcitivty type as spelled, fills its injected members, and returns
    // the same instance.
    JiaxiangtechanAcitivty inject(JiaxiangtechanAcitivty jiaxiangtechanAcitivty);

    JiaxiangtechanActivityPresenter presenter();
    // Exposes the FabuJiaohuanInteractor binding.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
