/*
 * Base class for screens that search for a typed address. Subclasses give the layout and title and
 * supply three hooks: the adapter, how a geocode result becomes an entry, and how to show entries.
 * A tap on the search text runs an asynchronous geocode limited to the saved city. The listener
 * then converts at most one hit into an entry and passes the list to showList. Subclasses return
 * the chosen entry through giveBack.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * An address search screen: the user types an address, the geocoder finds its point in the saved
 * city, and the found entry is listed; the subclass makes the entry and hands a tapped one back
 * (giveBack, RESULT_OK).
 */
public abstract class GeocodeAddressActivity<T> extends BaseActivity {

    /**
     * Protected, so subclasses can read or prefill the search text.
     */
    protected EditText etSearchAddress;
    private TextView tvSearch;
    private RecyclerView rvAddress;

    /**
     * Created in setUpData, used by the search click, and released in onDestroy.
     */
    private GeoCoder mSearch;
    /**
     * The saved city that scopes every search; subclasses also read it when building entries.
     */
    protected String city;
    /**
     * Fixed per subclass through the constructor and used only for setContentView in onCreate.
     */
    private final int layout;
    private final String title;

    protected GeocodeAddressActivity(int layout, String title) {
        this.layout = layout;
        this.title = title;
    }

    /** The list adapter, with its item listener set. */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    /** The entry listed for a point the geocoder found. */
    protected abstract T toItem(GeoCodeResult result);

    /** Shows the found entries (none when nothing was found). */
    protected abstract void showList(List<T> list);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView with a title belongs to BaseActivity; the two views hidden next are
        // BaseActivity's action views, which this screen does not use.
        setContentView(layout, title);
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        etSearchAddress = (EditText) findViewById(R.id.et_search_address);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        rvAddress = (RecyclerView) findViewById(R.id.rv_address);
        // The order matters: the views must be found before setUpView installs the adapter, and
        // the city must be read before any search can run.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // An empty string when no city was saved, in which case the geocode option gets an empty
        // city.
        city = SharedPreferences.getInstance().getString("city", "");
    }

    @Override
    public void setUpView() {
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        // createAdapter is called exactly once, here, so a subclass can keep the adapter it
        // returns in a field for showList.
        rvAddress.setAdapter(createAdapter());
    }

    @Override
    public void setUpData() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                List<T> list = new ArrayList<>();
                // A null result or a result without a location counts as not found. A toast is
                // shown and an empty list is passed on, which clears entries left over from an
                // earlier search.
                if (result == null || result.getLocation() == null) {
                    showToast("未找到该地址");
                } else {
                    // The geocoder gives one point per query, so the list never has more than one
                    // entry.
                    list.add(toItem(result));
                }
                showList(list);
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        });
    }

    @Override
    public void setUpEvent() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so input made only of spaces counts as empty and
                // no search starts.
                String text = etSearchAddress.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入地址");
                    return;
                }
                // The call returns at once; results arrive later in the listener set up in
                // setUpData.
                mSearch.geocode(new GeoCodeOption().city(city).address(text));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The geocoder is released before the base class finishes tearing down.
        mSearch.destroy();
        super.onDestroy();
    }

    /**
     * Puts the item in the result intent under the given key, reports RESULT_OK and closes the
     * screen; the caller receives it in onActivityResult.
     */
    protected void giveBack(String key, Parcelable item) {
        Intent intent = new Intent();
        intent.putExtra(key, item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
