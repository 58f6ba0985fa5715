/*
 * Declares how PostTradeActivity, its presenter and a PostTradeInteractor are supplied to the
 * injection graph. The activity given to the constructor is returned unchanged. The presenter is
 * built around the activity the graph passes in, and the interactor wraps the graph's ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.PostTradeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.PostTradeInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PostTradeActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PostTradeActivityModule {
    /**
     * Held for the module's lifetime. A null here makes the activity factory's get() throw.
     */
    private PostTradeActivity postTradeActivity;

    public PostTradeActivityModule(PostTradeActivity postTradeActivity) {

        this.postTradeActivity = postTradeActivity;

    }

    @Provides
    @ActivityScope
    PostTradeActivity providePostTradeActivity() {

        return postTradeActivity;
    }


    /**
     * Constructs a new presenter on each call for the given activity.
     */
    @Provides
    @ActivityScope
    PostTradeActivityPresenter providePostTradeActivityPresenter(PostTradeActivity postTradeActivity) {

        return new PostTradeActivityPresenter(postTradeActivity);
    }

    /**
     * Carries no scope annotation. Each call returns a new PostTradeInteractorImpl over the given
     * ApiService.
     */
    @Provides
    public PostTradeInteractor providePostTradeInteractor(ApiService myApi) {
        return new PostTradeInteractorImpl(myApi);
    }
}
