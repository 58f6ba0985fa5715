/*
 * Plugs PoiInfo items into GeocodeAddressActivity. The parent receives the layout and title, then
 * asks this class for the list adapter, for turning a geocode result into an item, and for showing
 * the items. A tapped item goes back through giveBack under the key "address".
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.GeocodeAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.ShowAddressAdapter;

import java.util.List;

/**
 * 店铺地址选择: the merchant types the shop's address, the geocoder finds its point, and tapping the
 * found place hands it back to the registration form as a PoiInfo under "address" (RESULT_OK).
 */
public class ShowAddressActivity extends GeocodeAddressActivity<PoiInfo> {

    private ShowAddressAdapter adapter;

    public ShowAddressActivity() {
        super(R.layout.activity_show_address, "地址选择");
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // The adapter is kept in a field because showList feeds it later, so createAdapter must
        // run before showList.
        adapter = new ShowAddressAdapter(this);
        adapter.setOnItemClickLitener(new ShowAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, PoiInfo poiInfo) {
                giveBack("address", poiInfo);
            }

            // Rows get no extra setup here; the empty method only completes the listener
            // interface.
            @Override
            public void onsetUpView(int position, TextView tvAddressDetail, TextView tvRoute, ImageView ivAddressPic) {
            }
        });
        return adapter;
    }

    @Override
    protected PoiInfo toItem(GeoCodeResult result) {
        PoiInfo poiInfo = new PoiInfo();
        // The place's name is whatever the search box holds at conversion time, and its address is
        // the parent's city field. Only the location comes from the geocode result.
        poiInfo.name = etSearchAddress.getText().toString().trim();
        poiInfo.address = city;
        poiInfo.location = result.getLocation();
        return poiInfo;
    }

    @Override
    protected void showList(List<PoiInfo> list) {
        // Replaces the adapter's whole list and redraws every row.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }
}
