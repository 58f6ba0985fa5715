/*
 * Lists wallet records, each row showing the formatted creation time, remark, amount and second
 * remark, with the amount colored by its sign. getCount cuts the list to its first five entries
 * when isAll is 0.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.MerchartWalletBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Wallet records of the merchant / personal wallet (title, time in seconds, amount, remarks).
 * isAll 0 shows at most five rows (the rest behind the footer), any other value shows all.
 */
public class MerchantWalletAdater extends ListRowAdapter<MerchartWalletBean.DataBean> {

    /**
     * 0 shows at most five items, any other value shows all
     */
    int isAll;

    public MerchantWalletAdater(Context mContext, List<MerchartWalletBean.DataBean> dataBeanList) {
        super(mContext, R.layout.item_merchant_new_wallet, dataBeanList);
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    @Override
    public int getCount() {
        // With isAll 0, eight records give 5 rows and three records give 3; any other isAll shows
        // all eight.
        return (getIsAll() == 0) ? Math.min(5, list.size()) : list.size();
    }

    @Override
    protected void bind(View view, int i, MerchartWalletBean.DataBean bean) {
        // createtime is in seconds, so it is multiplied by 1000L to get milliseconds, and the L
        // suffix makes the product a long. For example, 90 becomes 90000.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ((TextView) view.findViewById(R.id.tv_time)).setText(sdf.format(new Date(bean.createtime * 1000L)));
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.remark);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        tvMoney.setText(bean.money + "元");
        ((TextView) view.findViewById(R.id.tv_remark2)).setText(bean.remark2);
        // These two views of the shared layout are always hidden in this list.
        view.findViewById(R.id.tv_remark).setVisibility(View.GONE);
        view.findViewById(R.id.tv_wait_get).setVisibility(View.GONE);
        // Negative amounts take text_home_normal and zero or positive amounts take the fixed
        // color, so -20 and 20 differ only in color.
        if (bean.money < 0) {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.text_home_normal));
        } else {
            tvMoney.setTextColor(Color.parseColor("#E65100"));
        }
    }
}
