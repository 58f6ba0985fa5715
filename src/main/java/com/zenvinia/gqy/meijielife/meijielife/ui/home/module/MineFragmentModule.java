/*
 * Module for the Mine fragment. It keeps the MineFragment passed in, builds a
 * MineFragmentPresenter around it under ActivityScope, and supplies an unscoped HomeInteractor
 * over ApiService. Because the presenter method takes MineFragment as a parameter, Dagger
 * satisfies it through provideMineFragment, so the presenter and the fragment refer to the same
 * object.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.MineFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.MineFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MineFragmentModule {

    private MineFragment mineFragment;
    public MineFragmentModule(MineFragment fragment){
        mineFragment = fragment;
    }
    @ActivityScope
    @Provides
    MineFragment provideMineFragment(){
        return mineFragment;
    }

    @ActivityScope
    @Provides
    MineFragmentPresenter provideMineFragmentPresenter(MineFragment mineFragment){
        return new MineFragmentPresenter(mineFragment);
    }
    @Provides
    public HomeInteractor provideHomeInteractor(ApiService myApi){
        return new HomeInteractorImpl(myApi);
    }
}
