// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.GeoCoder: address to point.
// No search service is asked; it answers from a small table of places in Nanjing, the app's city
// (district centres, approximate), and answers "not found" (no location) for anything else. The
// answer comes to the listener on the UI thread, after geocode returns, as a search's would.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class GeoCoder {
    /** {place name, latitude, longitude}; a district matches when the address names it. */
    private static final Object[][] PLACES = {
            {"玄武区", 32.0487, 118.7979},
            {"秦淮区", 32.0339, 118.7946},
            {"建邺区", 32.0035, 118.7317},
            {"鼓楼区", 32.0663, 118.7699},
            {"浦口区", 32.0588, 118.6276},
            {"栖霞区", 32.0964, 118.9090},
            {"雨花台区", 31.9919, 118.7796},
            {"江宁区", 31.9528, 118.8399},
            {"六合区", 32.3228, 118.8413},
            {"新街口", 32.0419, 118.7787},
    };
    /** The city itself (its centre) when the address names no place of the table. */
    private static final Object[] CITY = {"南京", 32.0603, 118.7969};

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult(option.address, locate(option.city, option.address));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Frees the searcher: an answer still on its way is no longer delivered. */
    public void destroy() {
        listener = null;
    }

    static LatLng locate(String city, String address) {
        String text = (city == null ? "" : city) + (address == null ? "" : address);
        // The first table entry found in city plus address wins, so an address naming both 秦淮区 and
        // 新街口 gets the district's point; the city centre is used only after every entry misses,
        // e.g. for 南京 with no district.
        for (Object[] place : PLACES) {
            if (text.contains((String) place[0])) {
                return new LatLng((Double) place[1], (Double) place[2]);
            }
        }
        if (text.contains((String) CITY[0])) {
            return new LatLng((Double) CITY[1], (Double) CITY[2]);
        }
        return null;
    }
}
