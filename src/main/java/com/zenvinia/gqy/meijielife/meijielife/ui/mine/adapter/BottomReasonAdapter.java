/*
 * Plugs ReasonBean.DataBean items into SingleChoiceAdapter using the item_select_clean_type row
 * layout. The only thing added here is which text each row shows.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.SingleChoiceAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.ReasonBean;

import java.util.List;

/**
 * The reasons of the bottom reason pop, one row each; a tap reports the row to the listener.
 */
public class BottomReasonAdapter extends SingleChoiceAdapter<ReasonBean.DataBean> {

    public BottomReasonAdapter(Context context, List<ReasonBean.DataBean> list) {
        super(context, list, R.layout.item_select_clean_type);
    }

    /**
     * Each row's label is the reason's getContent() value.
     */
    @Override
    protected String getLabel(ReasonBean.DataBean item) {
        return item.getContent();
    }
}
