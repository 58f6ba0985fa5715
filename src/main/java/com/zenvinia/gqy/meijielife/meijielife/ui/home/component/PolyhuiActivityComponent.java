/*
 * Declares the activity-scoped component for PolyhuiActivity, built from AppComponent and
 * PolyhuiActivityModule. It exposes member injection, the activity's presenter and a
 * HomeInteractor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.PolyhuiActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.PolyhuiActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {PolyhuiActivityModule.class}
)
public interface PolyhuiActivityComponent {
    // Fills the given activity's injected members and returns the same instance.
    PolyhuiActivity inject(PolyhuiActivity activity);
    PolyhuiActivityPresenter presenter();
    HomeInteractor getHomeInteractor();
}
