/*
 * Module for the new share fragment. It stores the NewShareFragment given at construction and
 * provides it, along with a NewShareFragmentPresenter built from it, under the ActivityScope
 * imported from the login package. It also supplies an unscoped NewShareFragmentInteractor backed
 * by ApiService. The presenter's fragment argument is resolved through provideShareFragment, so
 * both use the same fragment.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.NewShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.NewShareFragmentInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.NewShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.NewShareFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewShareFragmentModule {
    private NewShareFragment shareFragment;

    public NewShareFragmentModule(NewShareFragment fragment) {
        shareFragment = fragment;
    }
    @ActivityScope
    @Provides
    NewShareFragment provideShareFragment(){
        return shareFragment;
    }

    @ActivityScope
    @Provides
    NewShareFragmentPresenter provideShareFragmentPresenter(NewShareFragment mineFragment){
        return new NewShareFragmentPresenter(mineFragment);
    }
    @Provides
    public NewShareFragmentInteractor provideShareFragmentInteractor(ApiService myApi){
        return new NewShareFragmentInteractorImpl(myApi);
    }
}
