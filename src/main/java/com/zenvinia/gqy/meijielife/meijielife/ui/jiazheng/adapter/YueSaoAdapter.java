/*
 * The rows come from a fixed list of seven names passed to the base class, and each row's distance
 * text is looked up by the same position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.util.Arrays;

/**
 * The maternity-nurse (月嫂) sample list: the screen shows seven nurses near the user and has no
 * request of its own, so the rows are the fixed sample entries.
 */
public class YueSaoAdapter extends ListRowAdapter<String> {
    /**
     * This array must stay the same length as the name list, because position indexes both; for
     * example, position 4 pairs the fifth name with "1.2公里".
     */
    private static final String[] DISTANCES = {"<100米", "350米", "620米", "880米", "1.2公里", "1.6公里", "2.1公里"};

    public YueSaoAdapter(Context mContext) {
        super(mContext, R.layout.item_yuesao, Arrays.asList("王阿姨", "李阿姨", "张阿姨", "刘阿姨", "陈阿姨", "杨阿姨", "赵阿姨"));
    }

    @Override
    protected void bind(View view, int position, String name) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(name + "（月嫂）");
        ((TextView) view.findViewById(R.id.tv_distance)).setText(DISTANCES[position]);
    }
}
