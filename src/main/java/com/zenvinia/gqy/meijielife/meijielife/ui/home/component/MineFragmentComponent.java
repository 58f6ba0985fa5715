/*
 * Declares the activity-scoped component for MineFragment, with AppComponent as its dependency and
 * MineFragmentModule as its module. It exposes member injection, the fragment's presenter and a
 * HomeInteractor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.MineFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.MineFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.MineFragmentPresenter;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {MineFragmentModule.class}
)
public interface MineFragmentComponent {
    // Returns the same fragment it receives, after its injected members are set.
    MineFragment inject(MineFragment fragment);
    MineFragmentPresenter presenter();
    HomeInteractor getHomeInteractor();
}
