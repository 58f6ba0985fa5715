/*
 * Declares the graph for LinlibangFragment, built from LinlibangFragmentModule and AppComponent,
 * using ActivityScope even though it serves a fragment.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.LinlibangFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangFragmentPresenter;

import dagger.Component;

/**
 * ActivityScope bindings are shared within one component instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {LinlibangFragmentModule.class})
public interface LinlibangFragmentComponent {
    // Injects the fragment's members and returns that same fragment.
    LinlibangFragment inject(LinlibangFragment linlibangFragment);

    LinlibangFragmentPresenter presenter();
    // Exposes the FabuJiaohuanInteractor binding to callers.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
