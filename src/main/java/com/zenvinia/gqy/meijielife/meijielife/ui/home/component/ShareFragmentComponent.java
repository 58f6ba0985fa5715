/*
 * Dagger component that builds the share fragment's object graph from ShareFragmentModule plus the
 * bindings AppComponent exposes. It then fills the fragment's injected fields. The interactor and
 * presenter can also be fetched from it directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.ShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.ShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.module.ShareFragmentModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ShareFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Component;

/**
 * Bindings marked with this scope are created once per component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareFragmentModule.class)
public interface ShareFragmentComponent {

    ShareFragmentInteractor getShareFragmentInteractor();
    ShareFragmentPresenter presenter();

    ShareFragment inject(ShareFragment fragment);
}
