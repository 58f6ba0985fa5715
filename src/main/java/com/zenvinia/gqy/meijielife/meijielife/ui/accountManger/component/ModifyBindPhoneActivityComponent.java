/*
 * Declares the Dagger component for rebinding the phone number. It depends on the application
 * component for shared objects such as the API service and takes its bindings from
 * ModifyBindPhoneActivityModule, and DaggerModifyBindPhoneActivityComponent implements it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyBindPhoneActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyBindPhoneActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyBindPhoneActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.Component;

/**
 * Each method below must be backed by a binding from the module or from the application component,
 * or Dagger rejects the component when it processes it.
 */
@ActivityScope
@Component(
    dependencies = {
        AppComponent.class
    },
    modules = {
        ModifyBindPhoneActivityModule.class
    }
)
public interface ModifyBindPhoneActivityComponent {

  //修改个人信息的请求接口
  AccountModifyInteractor getAccountModifyInteractor();

  //对于注册请求的接口
  RegisterInteractor getRegisterInteractor();

  //修改绑定手机号的presenter
  ModifyBindPhoneActivityPresenter presenter();

  //对应的注入
  ModifyBindPhoneActivity inject(ModifyBindPhoneActivity activity);
}
