/*
 * Holds a result list of entries with weather and temperature strings. It doesn't extend Answer,
 * so the list is its only top-level field.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class Weather2Bean {

    private List<RetDataBean> result;

    public List<RetDataBean> getResult() {
        return result;
    }

    public static class RetDataBean {

        private String weather;
        private String temperature;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
