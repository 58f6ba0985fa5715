/*
 * Declares the graph for XianzhizuyongFragment; DaggerXianzhizuyongFragmentComponent implements it
 * and requires both the module and an AppComponent before it will build.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XianzhizuyongFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.XianzhizuyongFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.XianzhizuyongFragmentPresenter;

import dagger.Component;

/**
 * The module's fragment and presenter bindings are cached once per component instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {XianzhizuyongFragmentModule.class})
public interface XianzhizuyongFragmentComponent {
    // Injects the interactor and presenter into the fragment and returns that same fragment.
    XianzhizuyongFragment inject(XianzhizuyongFragment xianzhizuyongFragment);

    XianzhizuyongFragmentPresenter presenter();
    // Returns a ShareDataInteractor, which is not cached by the component.
    ShareDataInteractor getShopRegisterInteractor();

}
