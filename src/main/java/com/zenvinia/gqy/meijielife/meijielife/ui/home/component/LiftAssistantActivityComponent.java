package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.LiftAssistantActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.LiftAssistantActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {LiftAssistantActivityModule.class}
)
public interface LiftAssistantActivityComponent {
    // Fills the injected members of the given activity and returns that same activity, so the call
    // can be chained.
    LiftAssistantActivity inject(LiftAssistantActivity activity);
    LiftAssistantActivityPresenter presenter();
    HomeInteractor getHomeInteractor();
}
