/*
 * Declares what the activity-scoped component for HomeActivity offers: member injection, its
 * presenter and a HomeInteractor, using AppComponent as a dependency and HomeActivityModule as its
 * only module.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.HomeActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.HomeActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {HomeActivityModule.class}
)
public interface HomeActivityComponent {
    // Returns the activity it is given after filling its injected members.
    HomeActivity inject(HomeActivity homeActivity);
    HomeActivityPresenter presenter();
    HomeInteractor getHomeInteractor();
}
