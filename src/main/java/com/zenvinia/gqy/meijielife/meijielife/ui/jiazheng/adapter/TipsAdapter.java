package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;

import java.util.List;

/**
 * The tips of a service (小贴士), one numbered paragraph per entry.
 */
public class TipsAdapter extends BaseAdapter {
    private Context mContext;
    private List<TipsBean.DataBean> tipsList;

    public TipsAdapter(Context mContext, List<TipsBean.DataBean> tipsList) {
        this.mContext = mContext;
        this.tipsList = tipsList;
    }

    @Override
    public int getCount() {
        return tipsList == null ? 0 : tipsList.size();
    }

    @Override
    public TipsBean.DataBean getItem(int position) {
        return tipsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_jiazheng_tips, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_tips_index)).setText((position + 1) + ".");
        ((TextView) view.findViewById(R.id.tv_tips_content)).setText(tipsList.get(position).getContent());
        return view;
    }
}
