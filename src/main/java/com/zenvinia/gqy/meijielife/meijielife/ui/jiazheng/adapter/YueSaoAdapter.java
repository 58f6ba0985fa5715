package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The maternity-nurse (月嫂) sample list: the screen shows seven nurses near the user and has no
 * request of its own, so the rows are the fixed sample entries.
 */
public class YueSaoAdapter extends BaseAdapter {
    private static final String[] NAMES = {"王阿姨", "李阿姨", "张阿姨", "刘阿姨", "陈阿姨", "杨阿姨", "赵阿姨"};
    private static final String[] DISTANCES = {"<100米", "350米", "620米", "880米", "1.2公里", "1.6公里", "2.1公里"};

    private Context mContext;

    public YueSaoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public String getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_yuesao, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(NAMES[position] + "（月嫂）");
        ((TextView) view.findViewById(R.id.tv_distance)).setText(DISTANCES[position]);
        return view;
    }
}
