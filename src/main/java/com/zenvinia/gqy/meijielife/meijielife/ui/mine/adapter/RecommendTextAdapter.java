/*
 * Template adapter: bind finds tv_content in item_recommend_text and sets it to whatever textOf
 * returns for that row, so a subclass only chooses the string.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.util.List;

/**
 * One line of text per item (item_recommend_text); the subclass gives the text.
 */
public abstract class RecommendTextAdapter<T> extends ListRowAdapter<T> {

    protected RecommendTextAdapter(Context context, List<T> list) {
        super(context, R.layout.item_recommend_text, list);
    }

    /**
     * Called once per bind with the row position, which a subclass may use for numbering.
     */
    protected abstract String textOf(int position, T item);

    @Override
    protected void bind(View row, int position, T item) {
        ((TextView) row.findViewById(R.id.tv_content)).setText(textOf(position, item));
    }
}
