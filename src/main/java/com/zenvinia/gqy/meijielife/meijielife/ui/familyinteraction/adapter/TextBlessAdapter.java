/*
 * Starts with no list. setData hands rows to the base and redraws. Each bind sets the greeting
 * text and a click listener that reports the row's position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.CardBean;

import java.util.List;

/**
 * Description:文字祝福语列表 Adapter (the ready-made greetings shown under the greeting's input);
 * a tap on a row hands its position to the OnItemClickListener.
 */

public class TextBlessAdapter extends ListRowAdapter<CardBean.DataBean.InfoBean> {

    private OnItemClickListener mOnItemClickListener;

    public TextBlessAdapter(Context context) {
        // The list starts null; rows appear only once setData is called.
        super(context, R.layout.adapter_text_bless_item, null);
    }

    /**
     * Passes the list to the base's add, then notifyDataSetChanged redraws the rows.
     */
    public void setData(List<CardBean.DataBean.InfoBean> list) {
        add(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void bind(View row, final int position, CardBean.DataBean.InfoBean item) {
        ((TextView) row.findViewById(R.id.tv_content)).setText(item.getContent());
        // A new listener is made on every bind, so a recycled row view reports the position it
        // shows now.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
