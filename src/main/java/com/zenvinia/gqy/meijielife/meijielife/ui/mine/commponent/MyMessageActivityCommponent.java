/*
 * Declares the Dagger component for MyMessageActivity. It depends on AppComponent and uses
 * MyMessageActivityModule, and it exposes the presenter, an interactor and an injector.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyMessageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyMessageActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyMessageActivityModule.class)
public interface MyMessageActivityCommponent {
    MyMessageActivityPresenter presenter();


    /**
     * Returns a MyFabuInteractor, the same interactor type that MyFabuActivityCommponent exposes.
     */
    MyFabuInteractor getMyFabuInteractor();

    MyMessageActivity inject(MyMessageActivity myMessageActivity);
}
