/*
 * Dagger module that keeps the LinlibangFragment it was given and builds the objects that depend
 * on it: a LinlibangFragmentPresenter wrapping that fragment and a FabuJiaohuanInteractorImpl over
 * an ApiService. The fragment must be passed in before the component uses the module, since the
 * fragment binding simply returns the stored field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.LinlibangFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LinlibangFragmentModule {
    /**
     * Set once by the constructor and returned unchanged by provideLinlibangFragment.
     */
    private LinlibangFragment linlibangFragment;

    public LinlibangFragmentModule(LinlibangFragment linlibangFragment) {
        this.linlibangFragment = linlibangFragment;
    }

    @ActivityScope
    @Provides
    LinlibangFragment provideLinlibangFragment() {
        return linlibangFragment;
    }

    /**
     * Dagger fills the parameter through the fragment binding above, so the presenter wraps the
     * fragment this module holds.
     */
    @ActivityScope
    @Provides
    LinlibangFragmentPresenter provideLinlibangFragmentPresenter(LinlibangFragment linlibangFragment) {
        return new LinlibangFragmentPresenter(linlibangFragment);
    }

    /**
     * 将依赖注入
     */
    @Provides
    public FabuJiaohuanInteractor provideLoginInteractor(ApiService myApi) {
        // Not scoped, so each request builds a new interactor around the supplied ApiService.
        return new FabuJiaohuanInteractorImpl(myApi);
    }
}
