/*
 * Dagger component for the unfinished-order fragment. It combines MyorderNotCompleteFragmentModule
 * with the bindings that AppComponent exposes, injects the fragment's fields, and exposes the
 * presenter and the order interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderNotCompleteFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderNotCompleteFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderNotCompleteFragmentPresenter;

import dagger.Component;

/**
 * 预约订单---未执行Fragment
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = MyorderNotCompleteFragmentModule.class)
public interface MyorderNotCompleteFragmentComponent {
    // Fills the fragment's injected fields and returns the same instance it was given.
    MyorderNotCompleteFragment inject(MyorderNotCompleteFragment activity);

    MyorderNotCompleteFragmentPresenter presenter();

    // Provision method, so code holding this component can obtain the interactor without member
    // injection.
    MyOrderInteractor getMyOrderInteractor();
}
