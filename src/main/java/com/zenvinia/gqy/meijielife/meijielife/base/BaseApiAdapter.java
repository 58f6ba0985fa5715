/*
 * Lazily builds the app's single Retrofit instance; the method is synchronized so that concurrent
 * first calls create only one.
 */
package com.zenvinia.gqy.meijielife.meijielife.base;

import com.zenvinia.gqy.meijielife.meijielife.http.HttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance of the app's backend (relative ApiService paths resolve against
 * BASE_URL), on the shared HttpClient.client, with Gson bodies and rx Observable calls.
 */
public class BaseApiAdapter {

    /**
     * Retrofit requires a base URL that ends with '/'; ApiService paths without a leading slash
     * are appended to it.
     */
    public static final String BASE_URL = "https://www.lifeapp.example/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        // Built on the first call and reused afterwards; AppApplication.onCreate makes that first
        // call.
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
