/*
 * Declares the Dagger component for MyOrderActivity. It depends on AppComponent and uses
 * MyOrderActivityModule, and it exposes the presenter, the interactor and an injector for the
 * activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyOrderActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyOrderActivityModule.class)
public interface MyOrderActivityComponent {
    MyOrderActivityPresenter presenter();

    MyOrderInteractor getMyOrderInteractor();

    /**
     * Populates the activity's injected members and returns that same activity.
     */
    MyOrderActivity inject(MyOrderActivity myOrderActivity);
}
