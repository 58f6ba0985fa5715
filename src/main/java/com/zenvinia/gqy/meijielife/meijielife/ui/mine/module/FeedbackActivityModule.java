/*
 * Supplies Dagger with the feedback screen's objects: the activity passed to the constructor, a
 * presenter built around that same activity, and an interactor that wraps the injected ApiService.
 * The activity binding feeds the presenter binding, so the module must be built with the activity
 * before any presenter is requested.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.FeedbackInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.FeedbackInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.FeedbackActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackActivityModule {
    private FeedbackActivity feedbackActivity;
    public FeedbackActivityModule(FeedbackActivity feedbackActivity){
        this.feedbackActivity=feedbackActivity;
    }

    @ActivityScope
    @Provides
    FeedbackActivity provideFeedbackActivity(){
        return feedbackActivity;
    }
    @ActivityScope
    @Provides
    FeedbackActivityPresenter provideFeedbackActivityPresenter(FeedbackActivity feedbackActivity){
        return new FeedbackActivityPresenter(feedbackActivity);
    }
    /**
     * Unscoped, so each request makes a fresh interactor.
     */
    @Provides
    public FeedbackInteractor provideFeedbackInteractor(ApiService myApi) {
        return new FeedbackInteractorImpl(myApi);
    }
}
