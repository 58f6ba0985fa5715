/*
 * Declares the registration screen's Dagger component, which takes shared objects from
 * AppComponent and screen objects from RegisterActivityModule; @ActivityScope lets the scoped
 * activity and presenter providers keep one instance per component. It offers member injection
 * plus direct access to the presenter and the interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.RegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.module.RegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.presenter.RegisterActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RegisterActivityModule.class)
public interface RegisterActivityComponent {
    RegisterActivity inject(RegisterActivity registerActivity);
    RegisterActivityPresenter presenter();
    RegisterInteractor getRegisterInteractor();
}
