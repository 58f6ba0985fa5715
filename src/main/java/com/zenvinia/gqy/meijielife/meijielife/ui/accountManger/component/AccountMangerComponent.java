/*
 * Dagger component contract for the account manager screen, scoped to one activity and built on
 * top of AppComponent, which supplies the ApiService. inject fills the activity's fields and
 * returns the same instance. presenter and getAccountModifyInteractor expose the bindings that
 * AccountMangerModule provides.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AccountMangerActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.AccountMangerModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AccountMangerActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AccountMangerModule.class)
public interface AccountMangerComponent {
    AccountMangerActivity inject(AccountMangerActivity accountMangerActivity);
    AccountMangerActivityPresenter presenter();
    AccountModifyInteractor getAccountModifyInteractor();
}
