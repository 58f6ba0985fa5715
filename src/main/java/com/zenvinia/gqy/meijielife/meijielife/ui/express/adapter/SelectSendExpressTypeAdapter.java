/*
 * Same as the goods-type list and uses the same row layout; only the item type, ExpressNameData,
 * differs, with its name field as the label.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.SingleChoiceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressNameData;

import java.util.List;

/**
 * Single-choice list of express companies; the row set by setCurrentItem is shown as selected.
 */
public class SelectSendExpressTypeAdapter extends SingleChoiceAdapter<ExpressNameData> {

    public SelectSendExpressTypeAdapter(Context context, List<ExpressNameData> list) {
        super(context, list, R.layout.item_select_express_type);
    }

    @Override
    protected String getLabel(ExpressNameData item) {
        return item.name;
    }
}
