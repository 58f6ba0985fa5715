/*
 * Dagger component for ModifyNikenameActivity. Its graph merges ModifyNikenameActivityModule with
 * what AppComponent exposes, and it can either return the presenter and interactor directly or
 * inject them into the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyNikenameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyNikenameActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyNikenameActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

/**
 * Bindings with this same scope live as long as one instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyNikenameActivityModule.class)
public interface ModifyNikenameActivityComponent {
    ModifyNikenameActivityPresenter presenter();
    AccountModifyInteractor getAccountModifyInteractor();
    /**
     * Fills the activity's injectable members and returns that same activity.
     */
    ModifyNikenameActivity inject(ModifyNikenameActivity activity);
}
