/*
 * Module for the lift assistant screen, shaped like the home module. It holds the
 * LiftAssistantActivity given at construction, builds an activity-scoped
 * LiftAssistantActivityPresenter from it, and offers an unscoped HomeInteractor over ApiService.
 * The presenter's parameter is resolved through provideLiftAssistantActivity, so both share the
 * one activity the module was built with.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.LiftAssistantActivityPresenter;

import dagger.Provides;

@dagger.Module
public class LiftAssistantActivityModule {

    private LiftAssistantActivity liftAssistantActivity;

    public LiftAssistantActivityModule(LiftAssistantActivity activity) {
        liftAssistantActivity = activity;
    }

    @ActivityScope
    @Provides
    LiftAssistantActivity provideLiftAssistantActivity() {
        return liftAssistantActivity;
    }

    @ActivityScope
    @Provides
    LiftAssistantActivityPresenter provideLiftAssistantActivityPresenter(LiftAssistantActivity activity) {
        return new LiftAssistantActivityPresenter(activity);
    }

    /**
     * Without a scope annotation, every injection point gets its own interactor instance.
     */
    @Provides
    public HomeInteractor provideHomeInteractor(ApiService myApi) {
        return new HomeInteractorImpl(myApi);
    }
}
