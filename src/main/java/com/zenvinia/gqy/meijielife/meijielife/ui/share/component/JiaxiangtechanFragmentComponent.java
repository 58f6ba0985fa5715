/*
 * Declares the graph for JiaxiangtechanFragment, built from JiaxiangtechanFragmentModule plus
 * AppComponent, using ActivityScope even though it serves a fragment.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.JiaxiangtechanFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.JiaxiangtechanFragmentPresenter;

import dagger.Component;

/**
 * ActivityScope bindings are held once per component instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {JiaxiangtechanFragmentModule.class})
public interface JiaxiangtechanFragmentComponent {
    // Injects the fragment's members and returns that same fragment.
    JiaxiangtechanFragment inject(JiaxiangtechanFragment jiaxiangtechanFragment);

    JiaxiangtechanFragmentPresenter presenter();
    // Exposes the FabuJiaohuanInteractor binding to code holding the component.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
