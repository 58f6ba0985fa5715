/*
 * Plugs CompanyUserTimeData items into SingleChoiceAdapter with item_select_clean_type as the row
 * layout; only the label is specific to this item type.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.SingleChoiceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CompanyUserTimeData;

import java.util.List;

/**
 * Single-choice list of a worker's free times (the transfer time pop); the row set by
 * setCurrentItem is shown as selected.
 */
public class SelectTimeAdapter extends SingleChoiceAdapter<CompanyUserTimeData> {

    public SelectTimeAdapter(Context context, List<CompanyUserTimeData> list) {
        super(context, list, R.layout.item_select_clean_type);
    }

    /**
     * The label is the item's time string as it stands.
     */
    @Override
    protected String getLabel(CompanyUserTimeData item) {
        return item.time;
    }
}
