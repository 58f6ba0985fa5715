/*
 * Dagger component for NurseRegisterImageActivity, built from NurseRegisterImageActivityModule
 * with AppComponent as a dependency. Both must be given to the builder, and @ActivityScope
 * bindings are cached per component instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterImageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterImageActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = NurseRegisterImageActivityModule.class, dependencies = AppComponent.class)
public interface NurseRegisterImageActivityComponent {
    NurseRegisterImageActivity inject(NurseRegisterImageActivity controller);
    /**
     * Provision methods, so code holding the component can get the presenter and the interactor
     * without going through the activity's fields.
     */
    NurseRegisterImageActivityPresenter presenter();
    ShopRegisterInteractor getShopRegisterInteractor();
}
