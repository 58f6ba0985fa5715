/*
 * Shows each coupon in a RecyclerView row with its spend-threshold title, validity range, publish
 * time and its issued, received and used counts. onBindViewHolder fills a row from list at its
 * position, resets the row to its collapsed look, and wires click handlers that expand or collapse
 * the detail block in place. The expanded state lives only in the row's views, so a rebound row
 * always starts collapsed. When from is 400 or 500, the delete button reports the row's position
 * and coupon id to the listener registered through setOnItemClickLitener; while no listener is
 * set, the click does nothing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.CounponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    /**
     * 删除/去评论/再来一单接口
     * 回调接口
     */
    public interface OnItemClickLitener {

        void onCancleOrder(int position, int order_id);

        void onItemComment(int position, int order_id);

        void onItemDelete(int position, int order_id);

        void onOrderAgain(int position, int order_id, int type);

    }

    /**
     * Null until setOnItemClickLitener is called; the delete handler checks it and does nothing
     * while it is null.
     */
    private OnItemClickLitener mOnItemClickLitener;
    private LayoutInflater mLayoutInflater;
    private Context context;


    /**
     * Mode code from the caller; only the values 400 and 500 attach the delete handler in
     * onBindViewHolder.
     */
    private int from;
    /**
     * Held by reference, so the caller's later changes to this list show after a notify call;
     * getItemCount is its size.
     */
    List<CounponBean.DataBean> list;

    public CouponAdapter(Context context, int from, List<CounponBean.DataBean> list) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_coupon, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // New formatters are built on each bind; the date-only pattern ends in a space, which puts
        // a gap before the ~ in the validity text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Times arrive in seconds and are multiplied by 1000 to get the milliseconds Date expects,
        // e.g. 1500 becomes 1500000; the long factor makes the multiplication run in long
        // arithmetic. Formatting uses the device's default time zone.
        String Starttime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getStarttime() * (long) 1000))));
        String endtime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getEndtime() * (long) 1000))));
        String pulishtime = df.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * (long) 1000))));

        // The title joins the two values with fixed text: a discount value of 100 and a face value
        // of 10 show as 满100减10.
        holder.tvCouponTitle.setText("满" + list.get(position).getDiscount_value() + "减" + list.get(position).getFace_value());
        holder.tvCouponTime.setText("有效日期:" + Starttime + "~" + endtime);
        holder.tvCouponPulishTime.setText("发布时间:" + pulishtime);
        holder.tvCouponPulishCount.setText(list.get(position).getTotal_count() + "");
        holder.tvCouponReceiveCount.setText(list.get(position).getAlready_count() + "");
        holder.tvCouponUsedCount.setText(list.get(position).getUsed_count() + "");
        // Every bind resets the row to its collapsed look, because a recycled holder may still
        // show the expanded state of the row it displayed before.
        holder.img_open.setVisibility(View.VISIBLE);
        holder.llCout.setVisibility(View.GONE);
        holder.ll_button.setVisibility(View.VISIBLE);
        holder.tvView.setText("查看");

        // Tapping the header hides the arrow image and shows the button row, leaving the detail
        // block as it is.
        holder.rl_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.img_open.setVisibility(View.INVISIBLE);
                holder.ll_button.setVisibility(View.VISIBLE);
                holder.tvView.setText("查看");
            }
        });

        // Toggles the row between expanded, with the detail block, divider and buttons shown and
        // the label 收起, and collapsed, with the detail block and buttons hidden and the arrow
        // shown.
        holder.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row decides from its own detail block whether to expand or collapse. The
                // static isFirst is still updated but not consulted here.
                if (holder.llCout.getVisibility() != View.VISIBLE) {
                    isFirst = true;
                    holder.llCout.setVisibility(View.VISIBLE);
                    holder.view_visi.setVisibility(View.VISIBLE);
                    holder.ll_button.setVisibility(View.VISIBLE);
                    holder.tvView.setText("收起");
                } else {
                    isFirst = false;
                    holder.img_open.setVisibility(View.VISIBLE);
                    holder.llCout.setVisibility(View.GONE);
                    holder.ll_button.setVisibility(View.GONE);
                }

            }
        });

        // The handler captures position at bind time and reads the coupon id from list when
        // clicked; modes 400 and 500 install the same handler, and other modes set none here.
        if (from == 400) {
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemDelete(position, list.get(position).getId());
                    }
                }
            });
        }
        if (from == 500) {
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemDelete(position, list.get(position).getId());
                    }
                }
            });
        }
    }

    /**
     * Shared by every instance and row; the view toggle writes true on expand and false on
     * collapse.
     */
    public static boolean isFirst = false;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Looks up each row view once per holder, so binds only set text, visibility and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_open;
        ImageView img_open;
        TextView tvCouponTitle;
        TextView tvCouponTime;
        TextView tvCouponPulishTime;
        TextView tvCouponPulishCount;
        TextView tvCouponReceiveCount;
        TextView tvCouponUsedCount;
        LinearLayout llCout;
        View view_visi;
        LinearLayout ll_button;
        TextView tvDelete;
        TextView tvView;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_open = (RelativeLayout) itemView.findViewById(R.id.rl_open);
            img_open = (ImageView) itemView.findViewById(R.id.img_open);
            tvCouponTitle = (TextView) itemView.findViewById(R.id.tv_coupon_title);
            tvCouponTime = (TextView) itemView.findViewById(R.id.tv_coupon_time);
            tvCouponPulishTime = (TextView) itemView.findViewById(R.id.tv_coupon_pulish_time);
            tvCouponPulishCount = (TextView) itemView.findViewById(R.id.tv_coupon_pulish_count);
            tvCouponReceiveCount = (TextView) itemView.findViewById(R.id.tv_coupon_receive_count);
            tvCouponUsedCount = (TextView) itemView.findViewById(R.id.tv_coupon_used_count);
            llCout = (LinearLayout) itemView.findViewById(R.id.ll_cout);
            view_visi = (View) itemView.findViewById(R.id.view_visi);
            ll_button = (LinearLayout) itemView.findViewById(R.id.ll_button);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            tvView = (TextView) itemView.findViewById(R.id.tv_view);
        }


    }


}
