/*
 * Turns each payment-summary bean into one row of texts; rows with no urgent pieces hide the
 * urgent label.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.payOrderInforBean;

import java.util.List;

/**
 * Rows of the laundry order summary before payment: clothing class, piece count, urgent count and
 * the row's money.
 */
public class XiyiInforAdapter extends ListRowAdapter<payOrderInforBean.DataBean> {

    /**
     * Takes the list first and the context second, the reverse of the base constructor's order.
     */
    public XiyiInforAdapter(List<payOrderInforBean.DataBean> data, Context mContext) {
        super(mContext, R.layout.item_xiyi_infor, data);
    }

    @Override
    protected void bind(View view, int position, payOrderInforBean.DataBean bean) {
        ((TextView) view.findViewById(R.id.tv_classify_name)).setText(bean.getClassify_name());
        ((TextView) view.findViewById(R.id.tv_classify_count)).setText("x" + bean.getClassify_count());
        TextView tvUrgent = (TextView) view.findViewById(R.id.tv_urgent_count);
        // A count of zero or less hides the label; for example, 3 shows "加急3件" and 0 shows
        // nothing.
        if (bean.getUrgent_count() > 0) {
            tvUrgent.setVisibility(View.VISIBLE);
            tvUrgent.setText("加急" + bean.getUrgent_count() + "件");
        } else {
            // Visibility is set in both branches, so the label always matches the current bean
            // whatever state the view had before.
            tvUrgent.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_total_money)).setText(bean.getTotal_money() + "元");
    }
}
