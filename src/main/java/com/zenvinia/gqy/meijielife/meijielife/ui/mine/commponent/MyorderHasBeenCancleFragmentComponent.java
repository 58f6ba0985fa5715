/*
 * Declares the Dagger component for the MyorderHasBeenCancleFragment fragment. It depends on
 * AppComponent and uses MyorderHasBeenCancleFragmentModule, and it exposes the presenter, a
 * MyOrderInteractor and an injector.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCancleFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCancleFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderHasBeenCancleFragmentPresenter;

import dagger.Component;

/**
 * Bindings marked with ActivityScope are kept once per instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyorderHasBeenCancleFragmentModule.class)
public interface MyorderHasBeenCancleFragmentComponent {

    MyorderHasBeenCancleFragmentPresenter presenter();

    MyOrderInteractor getMyOrderInteractor();
    /**
     * Fills the fragment's injected members and returns the same fragment.
     */
    MyorderHasBeenCancleFragment inject(MyorderHasBeenCancleFragment myorderHasBeenCancleFragment);
}
