/*
 * Dagger module for FabuXianzhizuyongActivity. It keeps the activity passed to its constructor and
 * returns it, and builds a FabuXianzhizuyongActivityPresenter from the activity the graph
 * supplies. It binds ShareDataInteractor to a new ShareDataInteractorImpl over the graph's
 * ApiService. Unlike the other three modules shown, its interactor type is ShareDataInteractor
 * rather than FabuJiaohuanInteractor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuXianzhizuyongActivityPresenter;

import dagger.Provides;

@dagger.Module
public class FabuXianzhizuyongActivityModule {

    private FabuXianzhizuyongActivity fabuXianzhizuyongActivity;

    public FabuXianzhizuyongActivityModule(FabuXianzhizuyongActivity fabuXianzhizuyongActivity) {
        this.fabuXianzhizuyongActivity = fabuXianzhizuyongActivity;
    }


    @ActivityScope
    @Provides
    FabuXianzhizuyongActivity provideFabuXianzhizuyongActivity() {
        return fabuXianzhizuyongActivity;
    }

    @ActivityScope
    @Provides
    FabuXianzhizuyongActivityPresenter provideFabuXianzhizuyongActivityPresenter(FabuXianzhizuyongActivity fabuXianzhizuyongActivity) {
        return new FabuXianzhizuyongActivityPresenter(fabuXianzhizuyongActivity);
    }

    @Provides
    public ShareDataInteractor provideShareDataInteractor(ApiService myApi) {
        return new ShareDataInteractorImpl(myApi);
    }

}
