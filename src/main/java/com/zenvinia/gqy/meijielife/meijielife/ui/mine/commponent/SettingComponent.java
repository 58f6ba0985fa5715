/*
 * Dagger component for SettingActivity. It builds from SettingModule plus AppComponent's exposed
 * bindings, injects the activity, and exposes its presenter and an account interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.AccountModifyNewInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.SettingModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.SettingActivityPresenter;

import dagger.Component;

/**
 * 设置页面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    SettingActivity inject(SettingActivity activity);

    SettingActivityPresenter presenter();

    /**
     * Exposes AccountModifyNewInteractor under the name getAccountModifyInteractor.
     */
    AccountModifyNewInteractor getAccountModifyInteractor();
}
