/*
 * Module for the Polyhui screen, following the same pattern as the other screen modules. It holds
 * the PolyhuiActivity passed in, builds an activity-scoped PolyhuiActivityPresenter from it, and
 * offers an unscoped HomeInteractor over ApiService. The presenter's activity parameter is
 * resolved through providePolyhuiActivity, so both share the instance given to the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter.PolyhuiActivityPresenter;

import dagger.Provides;

@dagger.Module
public class PolyhuiActivityModule {
    private PolyhuiActivity polyhuiActivity;

    public PolyhuiActivityModule(PolyhuiActivity activity) {
        polyhuiActivity = activity;
    }

    @ActivityScope
    @Provides
    PolyhuiActivity providePolyhuiActivity() {
        return polyhuiActivity;
    }

    @ActivityScope
    @Provides
    PolyhuiActivityPresenter providePolyhuiActivityPresenter(PolyhuiActivity polyhuiActivity) {
        return new PolyhuiActivityPresenter(polyhuiActivity);
    }

    @Provides
    public HomeInteractor provideHomeInteractor(ApiService myApi) {
        return new HomeInteractorImpl(myApi);
    }
}
