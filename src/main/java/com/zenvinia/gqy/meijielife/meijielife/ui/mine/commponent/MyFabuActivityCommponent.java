/*
 * Declares the Dagger component for MyFabuActivity. It depends on AppComponent and uses
 * MyFabuActivityModule, and it exposes the presenter, the interactor and an injector.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyFabuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyFabuActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyFabuActivityModule.class)
public interface MyFabuActivityCommponent {
    MyFabuActivityPresenter presenter();

    MyFabuInteractor getMyFabuInteractor();

    /**
     * Fills the activity's injected members and returns the same activity.
     */
    MyFabuActivity inject(MyFabuActivity activity);
}
