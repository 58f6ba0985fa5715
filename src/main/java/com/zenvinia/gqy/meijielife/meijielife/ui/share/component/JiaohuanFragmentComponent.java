/*
 * Declares the graph for JiaohuanFragment, built from JiaohuanFragmentModule and AppComponent,
 * using ActivityScope even though it serves a fragment.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaohuanFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaohuanFragmentPresenter;

import dagger.Component;

/**
 * ActivityScope bindings here last for one component instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {JiaohuanFragmentModule.class})
public interface JiaohuanFragmentComponent {
    // Injects the fragment's members and returns the same fragment.
    JiaohuanFragment inject(JiaohuanFragment jiaohuanFragment);

    JiaohuanFragmentPresenter presenter();
    // Exposes the FabuJiaohuanInteractor binding to code holding the component.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
