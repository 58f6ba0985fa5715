/*
 * Renders ExplainInfo items through OwnListAdapter, which copies the caller's list, and prefixes
 * each row's text with its one-based index.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExplainInfo;

import java.util.List;

/**
 * Explanation list (recharge, service push, SMS marketing): one numbered line per item.
 */
public class ExplainAdapter extends OwnListAdapter<ExplainInfo> {

    public ExplainAdapter(Context context, List<ExplainInfo> list) {
        super(context, R.layout.item_explain, list);
    }

    /**
     * The number is the row position plus one, so position 0 with content "abc" shows "1、abc".
     */
    @Override
    protected void bind(View row, int position, ExplainInfo item) {
        ((TextView) row.findViewById(R.id.tv_explain)).setText((position + 1) + "、" + item.getContent());
    }
}
