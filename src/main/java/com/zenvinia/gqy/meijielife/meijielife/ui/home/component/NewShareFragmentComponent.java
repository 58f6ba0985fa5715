/*
 * Declares the component for NewShareFragment, backed by AppComponent and NewShareFragmentModule.
 * Unlike the other components in this package, it is scoped with the ActivityScope from the login
 * package.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.NewShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.NewShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.NewShareFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.NewShareFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {NewShareFragmentModule.class}
)
public interface NewShareFragmentComponent {
  NewShareFragment inject(NewShareFragment shareFragment);
  NewShareFragmentPresenter presenter();
  // Returns the module's interactor for code that needs it outside of inject().
  NewShareFragmentInteractor getShareFragmentInteractor();
}
