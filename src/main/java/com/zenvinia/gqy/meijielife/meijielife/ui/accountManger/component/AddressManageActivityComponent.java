/*
 * Dagger component contract for the address management screen, scoped per activity and depending
 * on AppComponent for the ApiService. inject populates the activity and hands the same object
 * back. presenter and getAddressManageInteractor expose AddressManageActivityModule's bindings to
 * code that holds only the component.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AddressManageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AddressManageActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddressManageActivityModule.class)
public interface AddressManageActivityComponent {
    AddressManageActivity inject(AddressManageActivity addressManageActivity);
    AddressManageActivityPresenter presenter();
    AddressMangerInteractor getAddressManageInteractor();
}
