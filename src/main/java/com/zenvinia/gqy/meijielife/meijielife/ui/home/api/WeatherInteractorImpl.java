/*
 * Fetches weather through ApiService and hands the result to the caller's subscriber. The request
 * runs on the RxJava io scheduler, while the subscriber's callbacks run on the Android main
 * thread, so they can update views directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.Weather2Bean;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeatherInteractorImpl implements WeatherInteractor {


    private final ApiService api;

    @Inject
    public WeatherInteractorImpl(ApiService myApi) {
        this.api =  myApi;
    }

    @Override
    public Subscription queryWeather(String key, String city, String province, BaseSubsribe<Weather2Bean> subsribe) {
        // All three strings are passed to the service unchanged, in the same order.
        Observable<Weather2Bean> data = api.obtainWeatherInfo( key,  city,  province);
        // subscribeOn moves the request off the calling thread and observeOn moves delivery back
        // to the main thread; the returned Subscription lets the caller cancel before delivery.
        Subscription subscription = data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
        return subscription;
    }
}
