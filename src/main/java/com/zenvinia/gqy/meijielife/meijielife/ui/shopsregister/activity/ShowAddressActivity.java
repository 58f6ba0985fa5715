package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.ShowAddressAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺地址选择: the merchant types the shop's address, the geocoder finds its point, and tapping the
 * found place hands it back to the registration form as a PoiInfo under "address" (RESULT_OK).
 */
public class ShowAddressActivity extends BaseActivity {

    private EditText etSearchAddress;
    private TextView tvSearch;
    private RecyclerView rvAddress;

    private ShowAddressAdapter adapter;
    private GeoCoder mSearch;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_address, "地址选择");
        getDoingView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        etSearchAddress = (EditText) findViewById(R.id.et_search_address);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        rvAddress = (RecyclerView) findViewById(R.id.rv_address);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        city = SharedPreferences.getInstance().getString("city", "");
    }

    @Override
    public void setUpView() {
        adapter = new ShowAddressAdapter(this);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                List<PoiInfo> list = new ArrayList<>();
                if (result == null || result.getLocation() == null) {
                    showToast("未找到该地址");
                } else {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.name = etSearchAddress.getText().toString().trim();
                    poiInfo.address = city;
                    poiInfo.location = result.getLocation();
                    list.add(poiInfo);
                }
                adapter.setList(list);
                adapter.notifyDataSetChanged();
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
                String text = etSearchAddress.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入地址");
                    return;
                }
                mSearch.geocode(new GeoCodeOption().city(city).address(text));
            }
        });
        adapter.setOnItemClickLitener(new ShowAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, PoiInfo poiInfo) {
                Intent intent = new Intent();
                intent.putExtra("address", poiInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onsetUpView(int position, TextView tvAddressDetail, TextView tvRoute, ImageView ivAddressPic) {
            }
        });
    }
}
