/*
 * Concrete address search screen built on GeocodeAddressActivity with AddressInfoVo entries. It
 * creates the adapter and wires item taps to giveBack. It builds each entry from the geocode
 * address, its location and the saved city, and refreshes the adapter with each new list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.adapter.SelectAddressAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;

import java.util.List;

/**
 * 选择地址: the user types an address, the geocoder finds its point, and tapping the found entry
 * hands it back to the caller as an AddressInfoVo under "selectAddress" (RESULT_OK).
 */
public class SelectAddressActivity extends GeocodeAddressActivity<AddressInfoVo> {

    /**
     * Set in createAdapter, which the base class calls in setUpView before any search, so showList
     * always finds it set.
     */
    private SelectAddressAdapter adapter;

    public SelectAddressActivity() {
        super(R.layout.activity_select_address, "选择地址");
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new SelectAddressAdapter(this);
        adapter.setOnItemClickLitener(new SelectAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int posion, AddressInfoVo poi) {
                // The tapped entry goes back under "selectAddress", the key a caller must use to
                // read the result.
                giveBack("selectAddress", poi);
            }

            @Override
            public void onsetUpView(int posion, TextView tvAddressDetail, TextView tvRoute, ImageView ivAddressPic) {
            }
        });
        return adapter;
    }

    @Override
    protected AddressInfoVo toItem(GeoCodeResult result) {
        // The second constructor argument is always an empty string here. The city is the one the
        // base class read from SharedPreferences and used to scope the search.
        return new AddressInfoVo(result.getAddress(), "", result.getLocation(), city);
    }

    @Override
    protected void showList(List<AddressInfoVo> list) {
        // The adapter gets the whole list, which is empty when nothing was found, and is redrawn
        // in full.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }
}
