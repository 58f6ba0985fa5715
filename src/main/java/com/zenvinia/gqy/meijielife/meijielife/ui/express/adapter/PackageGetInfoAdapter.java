/*
 * Read-only rows: bind copies each Visitinfo's name and number into two TextViews and never writes
 * back.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.Visitinfo;

import java.util.List;

/**
 * Read-only rows of the parcels of a pick-up order: recipient name and pickup code of each.
 */
public class PackageGetInfoAdapter extends ListRowAdapter<Visitinfo> {

    public PackageGetInfoAdapter(Context mContext, List<Visitinfo> list) {
        super(mContext, R.layout.item_package_get_info, list);
    }

    /**
     * The two TextViews are looked up on every bind instead of being cached in a holder.
     */
    @Override
    protected void bind(View row, int position, Visitinfo visitinfo) {
        ((TextView) row.findViewById(R.id.tv_package_name)).setText(visitinfo.name);
        ((TextView) row.findViewById(R.id.tv_package_number)).setText(visitinfo.number);
    }
}
