/*
 * Dagger component for PolyhuiOrderActivity. It builds from PolyhuiOrderActivityModule plus
 * AppComponent's exposed bindings, injects the activity, and exposes its presenter and an
 * interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PolyhuiOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PolyhuiOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PolyhuiOrderActivityPresenter;

import dagger.Component;

/**
 * This is the ActivityScope from the ui.home package, so scoped bindings in the module must use
 * that same annotation.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = PolyhuiOrderActivityModule.class)
public interface PolyhuiOrderActivityComponent {
    PolyhuiOrderActivity inject(PolyhuiOrderActivity activity);

    PolyhuiOrderActivityPresenter presenter();

    // Returns HomeInteractor from the home package, not one from the mine package.
    HomeInteractor getHomeInteractor();
}
