/*
 * Supplies the home screen's objects to Dagger: the activity passed into the constructor, a
 * presenter built around that activity, and an interactor that wraps the ApiService. The presenter
 * method takes the activity as a parameter, so Dagger resolves it through provideHomeActivity and
 * both end up tied to the same instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.HomeActivityPresenter;

import dagger.Provides;

@dagger.Module
public class HomeActivityModule {

    private HomeActivity homeActivity;

    public HomeActivityModule(HomeActivity activity) {
        homeActivity = activity;
    }

    @ActivityScope
    @Provides
    HomeActivity provideHomeActivity() {
        return homeActivity;
    }

    @ActivityScope
    @Provides
    HomeActivityPresenter provideHomeActivityPresenter(HomeActivity homeActivity) {
        return new HomeActivityPresenter(homeActivity);
    }

    /**
     * Unscoped, so each request builds a new HomeInteractorImpl.
     */
    @Provides
    public HomeInteractor provideHomeInteractor(ApiService myApi) {
        return new HomeInteractorImpl(myApi);
    }
}
