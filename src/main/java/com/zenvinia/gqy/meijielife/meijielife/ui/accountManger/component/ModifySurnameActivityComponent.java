/*
 * Dagger component for ModifySurnameActivity that combines ModifySurnameActivityModule with the
 * bindings AppComponent exposes. Callers either fetch the presenter or the
 * AccountModifyInteractor, or have them injected into the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifySurnameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifySurnameActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifySurnameActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifySurnameActivityModule.class)
public interface ModifySurnameActivityComponent {
    ModifySurnameActivityPresenter presenter();
    /**
     * Bindings from the dependency reach this graph only through AppComponent's own provision
     * methods.
     */
    AccountModifyInteractor getAccountModifyInteractor();
    /**
     * Returns the activity it was given after its members are injected.
     */
    ModifySurnameActivity inject(ModifySurnameActivity activity);
}
