/*
 * Grid cell adapter for one service category: ListRowAdapter does the inflation and recycling, and
 * this class only writes each Child's name into its cell.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Child;

import java.util.List;

/**
 * The grid of one service category on the home tab: one cell per child service, showing its
 * name. Clicks are handled by the grid's OnItemClickListener (LifeserviceAdapter).
 */
public class LifeserviceChildAdapter extends ListRowAdapter<Child> {

    public LifeserviceChildAdapter(Context context, List<Child> data) {
        super(context, R.layout.item_lifeservice_child, data);
    }

    /**
     * Only tv_name is touched. A null name shows an empty cell, because TextView.setText treats
     * null as empty text.
     */
    @Override
    protected void bind(View row, int position, Child child) {
        ((TextView) row.findViewById(R.id.tv_name)).setText(child.name);
    }
}
