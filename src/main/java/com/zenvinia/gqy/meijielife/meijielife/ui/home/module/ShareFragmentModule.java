/*
 * Dagger module that holds the one ShareFragment passed to its constructor and exposes three
 * bindings: that fragment, a presenter built around it, and an interactor built around the
 * ApiService. The presenter method takes the fragment from the graph, which resolves it through
 * provideShareFragment, so both work with the instance stored here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.ShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.ShareFragmentInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.ShareFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.ShareFragmentPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareFragmentModule {

    private ShareFragment shareFragment;

    public ShareFragmentModule(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    @ActivityScope
    @Provides
    ShareFragment provideShareFragment() {
        return shareFragment;
    }

    @ActivityScope
    @Provides
    ShareFragmentPresenter provideShareFragmentPresenter(ShareFragment shareFragment) {
        return new ShareFragmentPresenter(shareFragment);
    }

    /**
     * Unscoped, so each injection point gets a new ShareFragmentInteractorImpl.
     */
    @Provides
    public ShareFragmentInteractor provideShareFragmentInteractor(ApiService myApi) {
        return new ShareFragmentInteractorImpl(myApi);
    }
}
