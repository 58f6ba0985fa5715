/*
 * Declares the Dagger component for the address editing screen. It depends on the application
 * component and takes bindings from EditAddressActivityModule, and its builder takes both before
 * building.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.EditAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.EditAddressActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.EditAddressActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {EditAddressActivityModule.class}
)
public interface EditAddressActivityComponent {

  //提供个人地址信息管理的接口
  AddressMangerInteractor getAddressMangerInteractor();

  //返回对应的presenter
  EditAddressActivityPresenter presenter();

  // Sets the given activity's injected members and returns that same activity, so callers can use
  // the result directly.
  EditAddressActivity inject(EditAddressActivity activity);
}
