/*
 * Dagger module for one cancel-order screen. It keeps the activity passed to its constructor,
 * hands that activity out, builds a presenter around it, and builds an interactor around an
 * ApiService taken from the graph.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.CancelOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.CancelOrderInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CancelOrderActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelOrderActivityModule {
    private CancelOrderActivity cancelOrderActivity;

    public CancelOrderActivityModule(CancelOrderActivity cancelOrderActivity) {
        this.cancelOrderActivity = cancelOrderActivity;
    }

    @ActivityScope
    @Provides
    CancelOrderActivity provideCancelOrderActivity() {
        return cancelOrderActivity;
    }

    @ActivityScope
    @Provides
    CancelOrderActivityPresenter provideCancelOrderActivityPresenter(CancelOrderActivity cancelOrderActivity) {
        return new CancelOrderActivityPresenter(cancelOrderActivity);
    }

    /**
     * Unscoped, so every request builds a new interactor.
     */
    @Provides
    public CancelOrderInteractor provideCancelOrderInteractor(ApiService myApi) {
        return new CancelOrderInteractorImpl(myApi);
    }
}
