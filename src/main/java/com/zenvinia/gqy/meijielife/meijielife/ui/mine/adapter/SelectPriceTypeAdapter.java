/*
 * Plugs PriceType items into SingleChoiceAdapter. Unlike the other single-choice adapters here, it
 * uses its own item_select_price_type layout.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.SingleChoiceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PriceType;

import java.util.List;

/**
 * Single-choice list of the merchant's price-table types (one per registered mtype); the row set
 * by setCurrentItem is shown as selected, a tap is passed to the listener.
 */
public class SelectPriceTypeAdapter extends SingleChoiceAdapter<PriceType> {

    public SelectPriceTypeAdapter(Context context, List<PriceType> list) {
        super(context, list, R.layout.item_select_price_type);
    }

    /**
     * The label is the item's name field as it stands.
     */
    @Override
    protected String getLabel(PriceType item) {
        return item.name;
    }
}
