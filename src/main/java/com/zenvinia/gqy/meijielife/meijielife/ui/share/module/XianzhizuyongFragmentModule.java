/*
 * Dagger module that keeps the XianzhizuyongFragment it was given and builds the objects that
 * depend on it: an XianzhizuyongFragmentPresenter wrapping that fragment and a
 * ShareDataInteractorImpl over an ApiService. The fragment must be supplied at construction,
 * because the fragment binding only returns the stored field and the presenter binding receives it
 * from there.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XianzhizuyongFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.XianzhizuyongFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class XianzhizuyongFragmentModule {
    /**
     * The only state; written by the constructor and read by provideXianzhizuyongFragment.
     */
    private XianzhizuyongFragment xianzhizuyongFragment;

    public XianzhizuyongFragmentModule(XianzhizuyongFragment xianzhizuyongFragment) {
        this.xianzhizuyongFragment = xianzhizuyongFragment;
    }

    @ActivityScope
    @Provides
    XianzhizuyongFragment provideXianzhizuyongFragment() {
        return xianzhizuyongFragment;
    }

    /**
     * Dagger fills the parameter through the fragment binding above, so the presenter wraps the
     * fragment this module holds.
     */
    @ActivityScope
    @Provides
    XianzhizuyongFragmentPresenter provideXianzhizuyongFragmentPresenter(XianzhizuyongFragment xianzhizuyongFragment) {
        return new XianzhizuyongFragmentPresenter(xianzhizuyongFragment);
    }

    /**
     * 将依赖注入
     */
    @Provides
    public ShareDataInteractor provideShareDataInteractor(ApiService myApi) {
        // Not scoped, so each request builds a new ShareDataInteractorImpl around the supplied
        // ApiService.
        return new ShareDataInteractorImpl(myApi);
    }

}
