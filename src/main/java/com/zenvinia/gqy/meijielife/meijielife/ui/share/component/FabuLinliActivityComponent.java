/*
 * Declares the activity-scoped graph for FabuLinliActivity, using FabuLinliActivityModule and
 * AppComponent's exposed bindings.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuLinliActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.module.FabuLinliActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuLinliActivityPresenter;

import dagger.Component;

/**
 * ActivityScope bindings live as long as one component instance.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FabuLinliActivityModule.class})
public interface FabuLinliActivityComponent {
    // Injects the activity's members and returns that same activity.
    FabuLinliActivity inject(FabuLinliActivity fabuLinliActivity);

    FabuLinliActivityPresenter presenter();
    // Exposes a FabuJiaohuanInteractor, the same interactor type the other share components
    // expose.
    FabuJiaohuanInteractor getShopRegisterInteractor();

}
