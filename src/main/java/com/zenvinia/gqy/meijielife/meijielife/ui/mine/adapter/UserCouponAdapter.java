/*
 * Lists a user's coupons in a RecyclerView, one card per UserCouponBean entry. Each bind fills in
 * the face value, the spending threshold, the shop labels and the validity period. It then styles
 * the status badge from the from code passed at construction, so one adapter instance shows
 * coupons of a single status. Start and end times arrive as epoch seconds and are shown to the
 * day.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.UserCouponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserCouponAdapter extends RecyclerView.Adapter<UserCouponAdapter.ViewHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    private LayoutInflater mLayoutInflater;
    private Context context;
    public static boolean isFirst = false;
    /**
     * The code also treats every value other than 300 and 400 as the expired case.
     */
    private int from;//300 未使用 ## 400 已使用 ## 其他 已失效
    List<UserCouponBean.DataBean> list;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemDelete(int pos, int shopId);

        void onItemComment(int pos, int OrderID);

        void onOrderAgain(int pos, int PlatformShopId, int MerchantId);

        void onCancleOrder(int pos, int OrderID);
    }

    public UserCouponAdapter(Context context, int from, List<UserCouponBean.DataBean> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_uer_my_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The pattern ends in a space, so each printed date carries a trailing space, and the
        // start date sits one space before the "~".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        // Seconds times 1000L gives milliseconds, e.g. 86400 becomes 86400000, one day after the
        // epoch.
        String Starttime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getStarttime() * 1000L))));
        String endtime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getEndtime() * 1000L))));

        holder.tvPrice.setText(list.get(position).getFace_value());
        // Only a discount_value of exactly "0" gets the no-threshold label. Any other value is
        // shown as the minimum spend.
        if (TextUtils.equals("0", list.get(position).getDiscount_value())) {
            holder.tv_discount_value.setText("无门槛");
        } else {
            holder.tv_discount_value.setText("满" + list.get(position).getDiscount_value() + "可用");
        }
        // A sid of 0 marks a platform-wide coupon; any other sid shows the shop name. tvWhereUse
        // shows the shop name in both cases.
        if (list.get(position).getSid() != 0) {
            holder.tvWhereCoupon.setText(list.get(position).getShopname());
        } else {
            holder.tvWhereCoupon.setText("平台券");
        }
        holder.tvWhereUse.setText("仅限在[" + list.get(position).getShopname() + "]使用");
        holder.tvTime.setText(Starttime + "~" + endtime);
        // For 300 the badge is INVISIBLE, so it is hidden but still takes up space. For 400 it is
        // greyed with the used label, and any other value gets the expired label.
        if (from == 300) {
            holder.tvReceive.setVisibility(View.INVISIBLE);
        } else if (from == 400) {
            holder.tvReceive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg__chart_item_hui));
            holder.tvReceive.setText("已使用");
            holder.tvReceive.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvReceive.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg__chart_item_hui));
            holder.tvReceive.setText("已失效");
            holder.tvReceive.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; no empty fallback is applied here.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_discount_value, tvPrice, tvWhereCoupon, tvWhereUse, tvTime, tvReceive;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_discount_value = (TextView) itemView.findViewById(R.id.tv_discount_value);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvWhereCoupon = (TextView) itemView.findViewById(R.id.tv_where_coupon);
            tvWhereUse = (TextView) itemView.findViewById(R.id.tv_where_use);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvReceive = (TextView) itemView.findViewById(R.id.tv_receive);
        }
    }

}
