/*
 * Fills each tip row with a one-based number and the tip's text, in list order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;

import java.util.List;

/**
 * The tips of a service (小贴士), one numbered paragraph per entry.
 */
public class TipsAdapter extends ListRowAdapter<TipsBean.DataBean> {

    public TipsAdapter(Context mContext, List<TipsBean.DataBean> tipsList) {
        super(mContext, R.layout.item_jiazheng_tips, tipsList);
    }

    /**
     * The number comes from the row position, not from the bean, so position 0 shows "1." and
     * reordering the list renumbers the tips.
     */
    @Override
    protected void bind(View view, int position, TipsBean.DataBean tip) {
        ((TextView) view.findViewById(R.id.tv_tips_index)).setText((position + 1) + ".");
        ((TextView) view.findViewById(R.id.tv_tips_content)).setText(tip.getContent());
    }
}
