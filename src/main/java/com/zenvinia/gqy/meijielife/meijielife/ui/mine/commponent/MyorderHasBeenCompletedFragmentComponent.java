/*
 * Declares the Dagger component for the MyorderHasBeenCompletedFragment fragment. It depends on
 * AppComponent and uses MyorderHasBeenCompletedFragmentModule, and it exposes the presenter, a
 * MyOrderInteractor and an injector.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCompletedFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyorderHasBeenCompletedFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderHasBeenCompletedFragmentPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyorderHasBeenCompletedFragmentModule.class)
public interface MyorderHasBeenCompletedFragmentComponent {

    MyorderHasBeenCompletedFragmentPresenter presenter();

    /**
     * Exposes the same MyOrderInteractor type that the order activity and canceled-order fragment
     * components expose.
     */
    MyOrderInteractor getMyOrderInteractor();

    /**
     * Populates the fragment's injected members and returns that same fragment.
     */
    MyorderHasBeenCompletedFragment inject(MyorderHasBeenCompletedFragment myorderHasBeenCompletedFragment);
}
