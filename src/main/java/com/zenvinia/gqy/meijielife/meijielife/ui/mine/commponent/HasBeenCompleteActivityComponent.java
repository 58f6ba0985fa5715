/*
 * Declares the Dagger component for HasBeenCompleteActivity. It depends on AppComponent and uses
 * HasBeenCompleteActivityModule, and it exposes the presenter, the interactor and an injector.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.HasBeenCompleteActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.HasBeenCompleteActivityPresenter;

import dagger.Component;

/**
 * Bindings marked with ActivityScope are held once per instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HasBeenCompleteActivityModule.class)
public interface HasBeenCompleteActivityComponent {
    HasBeenCompleteActivityPresenter presenter();

    /**
     * Returns the HasBeenCompleteInteractor bound for this component.
     */
    HasBeenCompleteInteractor getShopOrderInteractor();

    HasBeenCompleteActivity inject(HasBeenCompleteActivity activity);
}
