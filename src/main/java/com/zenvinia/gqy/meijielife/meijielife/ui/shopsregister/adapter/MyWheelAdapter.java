/*
 * Builds or reuses a centred TextView of size 16 for each wheel item and sets it to the string at
 * that position in the base's mList.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.BaseWheelAdapter;

/**
 * Text rows of a WheelView (e.g. the "1年" … "100年" warranty wheel): one centred TextView per
 * item; the wheel colours the selected row.
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {

    /**
     * The context is used only to create new TextViews.
     */
    private Context mContext;

    public MyWheelAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled TextView is reused and only its text changes. Any other view is replaced by a
        // new TextView whose height is 40 passed through DeviceUtil.dp2px.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtil.dp2px(mContext, 40)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
        }
        textView.setText(mList.get(position));
        return textView;
    }
}
