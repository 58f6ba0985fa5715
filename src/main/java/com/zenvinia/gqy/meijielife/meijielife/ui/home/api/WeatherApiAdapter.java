/*
 * Lazily builds and caches one Retrofit client for the weather service. It uses Gson for JSON
 * bodies and RxJava call adapters, so interface methods may return Observables.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance of the weather service (ApiService.obtainWeatherInfo, "v1/weather/query"),
 * kept apart from the backend's BaseApiAdapter; it runs on the shared HttpClient.client, so the
 * server setting applies to it too.
 */
public class WeatherApiAdapter {

    /**
     * Retrofit requires a base URL that ends in a slash; relative endpoint paths are resolved
     * against it.
     */
    public static final String BASE_URL = "https://weather.lifeapp.example/";

    private static Retrofit retrofit;

    /**
     * synchronized keeps two callers arriving together on first use from building two instances.
     */
    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(HttpClient.client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
