/*
 * Declares a single weather lookup by key, city and province, with the result delivered to the
 * subscriber as a Weather2Bean.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.Weather2Bean;

import rx.Subscription;

public interface WeatherInteractor {
    Subscription queryWeather(String key, String city,String province, BaseSubsribe<Weather2Bean> subsribe);
}
