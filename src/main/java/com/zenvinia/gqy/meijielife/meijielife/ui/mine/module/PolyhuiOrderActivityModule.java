/*
 * Declares how PolyhuiOrderActivity, its presenter and a HomeInteractor are supplied to the
 * injection graph. Its ActivityScope and interactor types come from the home package, while the
 * neighbouring modules use the mine package. The activity given to the constructor is returned
 * as-is, and the presenter is built around the activity the graph passes in.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PolyhuiOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PolyhuiOrderActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PolyhuiOrderActivityModule {
    /**
     * Returned unchanged by providePolyhuiOrderActivity, so a null here surfaces there.
     */
    private PolyhuiOrderActivity polyhuiOrderActivity;

    public PolyhuiOrderActivityModule(PolyhuiOrderActivity polyhuiOrderActivity) {

        this.polyhuiOrderActivity = polyhuiOrderActivity;

    }

    @Provides
    @ActivityScope
    PolyhuiOrderActivity providePolyhuiOrderActivity() {

        return polyhuiOrderActivity;
    }


    /**
     * Creates a new presenter per call for the supplied activity.
     */
    @Provides
    @ActivityScope
    PolyhuiOrderActivityPresenter providePolyhuiOrderActivityPresenter(PolyhuiOrderActivity polyhuiOrderActivity) {

        return new PolyhuiOrderActivityPresenter(polyhuiOrderActivity);
    }

    /**
     * Unscoped: each call wraps the given ApiService in a new HomeInteractorImpl.
     */
    @Provides
    public HomeInteractor provideHomeInteractor(ApiService myApi) {
        return new HomeInteractorImpl(myApi);
    }
}
