/*
 * Declares the find-password injector: the ApiService comes from the AppComponent dependency and
 * the other bindings from FindPwdActivityModule, while the ActivityScope annotation lets scoped
 * bindings live once per component instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.FindPwdActivityInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.FindPwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.FindPwdActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.Component;

/**
 * 返回一个findPwdActivityPresenter的注射器(接口)
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {FindPwdActivityModule.class})
public interface FindPwdActivityComponent {
    // Returns the same activity after filling its injected fields.
    FindPwdActivity inject(FindPwdActivity mainActivity);//FindPwdActivity为inject的管理类

    FindPwdActivityPresenter presenter(); //用于方法注入返回的presenter参数，将其传给module的提供者参数

    FindPwdActivityInteractor getFindPwdInteractor(); //设置好的module中提供了Iteactor对象的获取实例方法，我只负责传递到presenter中

    // Supplied by FindPwdActivityModule from the same ApiService that the find-password interactor
    // uses.
    RegisterInteractor getRegisterInteractor(); //获取验证码接口对象

}
