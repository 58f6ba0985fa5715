/*
 * Declares the Dagger graph for the gesture-password screen, which takes AppComponent as a
 * dependency and ChangeGesturePwdActivityModule for its own bindings.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangeGesturePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangeGesturePwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangeGesturePwdActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeGesturePwdActivityModule.class)
public interface ChangeGesturePwdActivityCommponent {
    /**
     * Injects the presenter and interactor fields into the given activity and returns that same
     * activity.
     */
    ChangeGesturePwdActivity inject(ChangeGesturePwdActivity changeGesturePwd);

    // 提供Presenter
    ChangeGesturePwdActivityPresenter presenter();

    /**
     * Exposes the AccountModifyInteractor, a type from the accountManger package that is reused
     * here for gesture-password changes.
     */
    AccountModifyInteractor getAccountModifyInteractor();
}
