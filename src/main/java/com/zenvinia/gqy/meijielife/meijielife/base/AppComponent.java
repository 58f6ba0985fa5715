/*
 * Hands screen components the app's single ApiService, which AppApplication builds once in
 * onCreate.
 */
package com.zenvinia.gqy.meijielife.meijielife.base;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

/**
 * Application-wide dependencies that every screen component (Dagger*Component.Builder.appComponent)
 * takes from the application: the Retrofit ApiService.
 */
public interface AppComponent {

    ApiService getService();
}
