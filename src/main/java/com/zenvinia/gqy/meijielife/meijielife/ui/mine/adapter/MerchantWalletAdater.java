package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.MerchartWalletBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Wallet records of the merchant / personal wallet (title, time in seconds, amount, remarks).
 * isAll 0 shows at most five rows (the rest behind the footer), any other value shows all.
 */
public class MerchantWalletAdater extends BaseAdapter {

    private Context mContext;
    /**
     * 0 shows at most five items, any other value shows all
     */
    int isAll;
    List<MerchartWalletBean.DataBean> dataBeanList;

    public MerchantWalletAdater(Context mContext, List<MerchartWalletBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    @Override
    public int getCount() {
        return (getIsAll() == 0) ? Math.min(5, dataBeanList.size()) : dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_new_wallet, null);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
            holder.tvMoney = (TextView) view.findViewById(R.id.tv_money);
            holder.tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            holder.tvRemark2 = (TextView) view.findViewById(R.id.tv_remark2);
            holder.tvWaitGet = (TextView) view.findViewById(R.id.tv_wait_get);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MerchartWalletBean.DataBean bean = dataBeanList.get(i);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.tvTime.setText(sdf.format(new Date(bean.createtime * 1000L)));
        holder.tvTitle.setText(bean.remark);
        holder.tvMoney.setText(bean.money + "元");
        holder.tvRemark2.setText(bean.remark2);
        holder.tvRemark.setVisibility(View.GONE);
        holder.tvWaitGet.setVisibility(View.GONE);
        if (bean.money < 0) {
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.text_home_normal));
        } else {
            holder.tvMoney.setTextColor(Color.parseColor("#E65100"));
        }
        return view;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
        TextView tvRemark;
        TextView tvRemark2;
        TextView tvWaitGet;
    }
}
