/*
 * Declares the activity-scoped graph for FabuXianzhizuyongActivity from
 * FabuXianzhizuyongActivityModule and AppComponent; unlike the other share components, it exposes
 * no interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuXianzhizuyongActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuXianzhizuyongActivityPresenter;

import dagger.Component;

/**
 * ActivityScope bindings are kept once per component instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FabuXianzhizuyongActivityModule.class})
public interface FabuXianzhizuyongActivityComponent {
    // Injects the activity's members and returns the same activity.
    FabuXianzhizuyongActivity inject(FabuXianzhizuyongActivity fabuXianZhiZuYongActivity);

    // The presenter is the only binding offered beyond injection.
    FabuXianzhizuyongActivityPresenter presenter();

}
