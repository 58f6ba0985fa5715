/*
 * Passes the goods types and the item_select_express_type row layout to SingleChoiceAdapter. The
 * only hook it supplies is getLabel, which uses each item's name field as the row text.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.SingleChoiceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.GoodsNameData;

import java.util.List;

/**
 * Single-choice list of goods types; the row set by setCurrentItem is shown as selected.
 */
public class SelectGoodsTypeAdapter extends SingleChoiceAdapter<GoodsNameData> {

    public SelectGoodsTypeAdapter(Context context, List<GoodsNameData> list) {
        super(context, list, R.layout.item_select_express_type);
    }

    @Override
    protected String getLabel(GoodsNameData item) {
        return item.name;
    }
}
