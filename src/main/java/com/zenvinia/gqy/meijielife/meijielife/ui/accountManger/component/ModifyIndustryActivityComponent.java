/*
 * Declares the Dagger component for the industry editing screen, backed by
 * ModifyIndustryActivityModule and the application component.
 * DaggerModifyIndustryActivityComponent implements it with a cached presenter and an uncached
 * interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyIndustryActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyIndustryActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyIndustryActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

/**
 * A new method here needs a matching binding in the module or among the application component's
 * methods, or Dagger refuses the component.
 */
@ActivityScope
@Component(
    dependencies = {AppComponent.class},
    modules = {ModifyIndustryActivityModule.class}
)
public interface ModifyIndustryActivityComponent {

  //修改个人信息的请求接口
  AccountModifyInteractor getAccountModifyInteractor();

  //返回对应的presenter
  ModifyIndustryActivityPresenter presenter();

  //对对应的activity进行注入
   ModifyIndustryActivity inject(ModifyIndustryActivity activity);
}
