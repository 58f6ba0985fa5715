/*
 * Declares the Dagger component for FeedbackActivity. It depends on AppComponent and uses
 * FeedbackActivityModule, and it exposes the presenter, the interactor and an injector for the
 * activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.FeedbackInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.FeedbackActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.FeedbackActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackActivityModule.class)
public interface FeedbackActivityComponent {
    FeedbackActivityPresenter presenter();

    FeedbackInteractor getFeedbackInteractor();

    /**
     * Fills the activity's injected members and returns the same activity.
     */
    FeedbackActivity inject(FeedbackActivity feedbackActivity);
}
