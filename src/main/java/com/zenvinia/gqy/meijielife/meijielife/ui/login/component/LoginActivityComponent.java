/*
 * Declares the login injector, taking the ApiService from the AppComponent dependency and the
 * other bindings from LoginActivityModule; ActivityScope ties scoped bindings to one component
 * instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.LoginActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.LoginInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.LoginActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.LoginActivityPresenter;

import dagger.Component;

/**
 * 返回一个LoginActivityPresenter的注射器(接口)
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LoginActivityModule.class})
public interface LoginActivityComponent {
    // Returns the activity it was given once its injected fields are filled.
    LoginActivity inject(LoginActivity mainActivity);//LoginActivity为inject的管理类

    // Yields the same scoped presenter that was injected into the activity.
    LoginActivityPresenter presenter(); //用于方法注入返回的presenter参数，将其传给module的提供者参数

    LoginInteractor getLoginInteractor(); //设置好的module中提供了Iteactor对象的获取实例方法，我只负责传递到presenter中
}
