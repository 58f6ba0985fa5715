/*
 * Lets the parent adapter inflate and bind each exchange-space row, then overwrites two of its
 * views through the ViewHolder the parent stored in the row's tag.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;

import java.util.List;

/**
 * List adapter for the exchange-space (交换空间) items: the hometown-specialty row with how new
 * in place of the hometown, and the exchange time shown.
 */
public class JiaohuanAdapter extends JiaxiangtechanAdapter {

    /**
     * Holds the same list object the parent receives, so a position means the same item here and
     * in the parent.
     */
    private List<JiaohuanKongjianBean.DataBean> list;

    public JiaohuanAdapter(Context mContext, List<JiaohuanKongjianBean.DataBean> list) {
        super(mContext, list);
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // Relies on the parent having set a ViewHolder as the tag of every row it returns.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvJiaxiang.setText("新旧:" + list.get(position).getOldnew());
        // Made visible on every bind, whatever state the parent left the view in.
        holder.tvTime.setVisibility(View.VISIBLE);
        holder.tvTime.setText(list.get(position).getExchangetime());
        return convertView;
    }
}
