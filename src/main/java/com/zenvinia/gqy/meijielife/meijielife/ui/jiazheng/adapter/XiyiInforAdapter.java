package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.payOrderInforBean;

import java.util.List;

/**
 * Rows of the laundry order summary before payment: clothing class, piece count, urgent count and
 * the row's money.
 */
public class XiyiInforAdapter extends BaseAdapter {
    private List<payOrderInforBean.DataBean> data;
    private Context mContext;

    public XiyiInforAdapter(List<payOrderInforBean.DataBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public payOrderInforBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_xiyi_infor, parent, false);
        }
        payOrderInforBean.DataBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_classify_name)).setText(bean.getClassify_name());
        ((TextView) view.findViewById(R.id.tv_classify_count)).setText("x" + bean.getClassify_count());
        TextView tvUrgent = (TextView) view.findViewById(R.id.tv_urgent_count);
        if (bean.getUrgent_count() > 0) {
            tvUrgent.setVisibility(View.VISIBLE);
            tvUrgent.setText("加急" + bean.getUrgent_count() + "件");
        } else {
            tvUrgent.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_total_money)).setText(bean.getTotal_money() + "元");
        return view;
    }
}
