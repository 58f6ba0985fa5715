/*
 * Declares how ReservationOrderActivity, its presenter and a ReservationOrderInteractor are
 * supplied to the injection graph. The activity passed to the constructor is the instance handed
 * out unchanged. The presenter method receives its activity from the graph rather than reading the
 * field directly, and the interactor is built from whatever ApiService the graph provides.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.ReservationOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.ReservationOrderInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ReservationOrderActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReservationOrderActivityModule {

    /**
     * Kept for the module's lifetime and returned by provideReservationOrderActivity.
     */
    private ReservationOrderActivity reservationOrderActivity;

    public ReservationOrderActivityModule(ReservationOrderActivity reservationOrderActivity) {

        this.reservationOrderActivity = reservationOrderActivity;

    }

    @Provides
    @ActivityScope
    ReservationOrderActivity provideReservationOrderActivity() {

        return reservationOrderActivity;
    }


    /**
     * Creates a new presenter per call, bound to the activity passed in.
     */
    @Provides
    @ActivityScope
    ReservationOrderActivityPresenter provideReservationOrderActivityPresenter(ReservationOrderActivity reservationOrderActivity) {

        return new ReservationOrderActivityPresenter(reservationOrderActivity);
    }

    /**
     * Unscoped, unlike the two methods above. Each call wraps the given ApiService in a new
     * ReservationOrderInteractorImpl.
     */
    @Provides
    public ReservationOrderInteractor provideReservationOrderInteractor(ApiService myApi) {
        return new ReservationOrderInteractorImpl(myApi);
    }
}
