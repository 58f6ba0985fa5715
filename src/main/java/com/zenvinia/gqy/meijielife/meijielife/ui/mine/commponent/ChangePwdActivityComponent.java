/*
 * Declares the Dagger graph for the change-password screen, built from AppComponent plus
 * ChangePwdActivityModule under ActivityScope.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangePwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangePwdActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePwdActivityModule.class)
public interface ChangePwdActivityComponent {
    /**
     * Injects the activity's fields and returns the argument unchanged.
     */
    ChangePwdActivity inject(ChangePwdActivity changePwdActivity);

    // 提供Presenter
    ChangePwdActivityPresenter presenter();

    /**
     * Exposes the shared AccountModifyInteractor, so code holding the component can call it
     * without going through the activity.
     */
    AccountModifyInteractor getAccountModifyInteractor();
}
