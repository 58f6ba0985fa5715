/*
 * Shows a user's completed laundry orders as RecyclerView rows, one per XiyiOrderBean.DataBean in
 * the list passed to the constructor. Each bind formats the creation time, rebuilds the row's
 * clothing-category lines, and totals the whole and urgent counts. Status, pickup method and the
 * follow-up button are filled only when `from` is "2" and the order status is 22. Delete, status,
 * detail and follow-up taps are passed to the registered OnItemClickLitener by position, while the
 * contact button opens the phone dialer itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyiOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyXiyiHasBeanReservationAdapter extends RecyclerView.Adapter<MyXiyiHasBeanReservationAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    private String from;
    /**
     * Held by reference and read on every bind and in click handlers; it must be non-null because
     * getItemCount calls size() on it.
     */
    List<XiyiOrderBean.DataBean> list;
    /**
     * Optional; every click handler except the dialer checks it for null, so taps are dropped
     * silently until a listener is set.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public static boolean isFirst = false;

    /**
     * `from` selects the display mode; only the value "2" fills status, pickup method and click
     * handlers in onBindViewHolder.
     */
    public MyXiyiHasBeanReservationAdapter(Context context, String from,List<XiyiOrderBean.DataBean> list) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }



    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView ivShopHeader;
        TextView tv_username;
        TextView tv_create_time;
        TextView tv_status;
        TextView tv_way;
        TextView tv_collection_address;
        LinearLayout ll_classify;
        TextView tv_deteail;
        TextView tv_whole_count;
        TextView tv_urgent_count;
        TextView tv_paymoney;
        TextView tv_bucong;
        TextView tv_delete;
        TextView tv_xiyi_status;
        TextView tv_contact;
        LinearLayout ll_deteail;

        public ViewHolder(View itemView) {
            super(itemView);
            ivShopHeader = (RoundImageView) itemView.findViewById(R.id.iv_shop_header);
            tv_username = (TextView) itemView.findViewById(R.id.tv_username);
            tv_create_time = (TextView) itemView.findViewById(R.id.tv_create_time);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_way = (TextView) itemView.findViewById(R.id.tv_way);
            tv_collection_address = (TextView) itemView.findViewById(R.id.tv_collection_address);
            ll_classify = (LinearLayout) itemView.findViewById(R.id.ll_classify);
            tv_deteail = (TextView) itemView.findViewById(R.id.tv_deteail);
            tv_whole_count = (TextView) itemView.findViewById(R.id.tv_whole_count);
            tv_urgent_count = (TextView) itemView.findViewById(R.id.tv_urgent_count);
            tv_paymoney = (TextView) itemView.findViewById(R.id.tv_paymoney);
            tv_bucong = (TextView) itemView.findViewById(R.id.tv_bucong);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tv_xiyi_status = (TextView) itemView.findViewById(R.id.tv_xiyi_status);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);
            ll_deteail = (LinearLayout) itemView.findViewById(R.id.ll_deteail);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row
        // while leaving the attaching to RecyclerView.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_reservation_xiyi_has_comlete_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Timestamps arrive in seconds and are multiplied by 1000 to get the milliseconds Date
        // expects, so a value of 60 becomes 60000 ms, one minute after the epoch.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
        String updateTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getUpdatetime() * 1000L))));
        holder.tv_create_time.setText("下单时间: " + createTime);

        // Holders are recycled, so the category lines added for an earlier order must be cleared
        // first; otherwise each rebind would add more lines to the row.
        holder.ll_classify.removeAllViews();

        int wholecount = 0;
        int urgentcount = 0;
        // Adds one text line per clothing entry and sums the counts; e.g. entries with
        // classify_count 3 and 2 and urgent_count 1 and 0 give "共计:5件" and "加急:1件".
        for (int i = 0; i < list.get(position).getWashclothesClothesInfo().size(); i++) {
            TextView tv = new TextView(context);
            tv.setText("衣物品类: "+list.get(position).getWashclothesClothesInfo().get(i).getClassify_name().toString() + "·"+list.get(position).getWashclothesClothesInfo().get(i).getChild_name().toString());
            tv.setTextSize(16);
            tv.setTextColor(context.getResources().getColor(R.color.textname_comment));
            holder.ll_classify.addView(tv);
            wholecount += list.get(position).getWashclothesClothesInfo().get(i).getClassify_count();
            urgentcount += list.get(position).getWashclothesClothesInfo().get(i).getUrgent_count();
        }
        holder.tv_whole_count.setText("共计:" + wholecount + "件");
        // Visibility is set in both branches because a recycled holder may still show the urgent
        // line from an order that had urgent items.
        if (urgentcount != 0) {
            holder.tv_urgent_count.setVisibility(View.VISIBLE);
            holder.tv_urgent_count.setText("加急:" + urgentcount + "件");
        } else {
            holder.tv_urgent_count.setVisibility(View.GONE);
        }
        holder.tv_paymoney.setText(list.get(position).getMoney());


        // Status, pickup method, the follow-up button and every click listener are set only in
        // this mode; in any other mode the recycled holder keeps whatever these views showed
        // before.
        if (TextUtils.equals("2", from)) {
            // Only status 22 is handled; any other status leaves tv_way, tv_status and the
            // follow-up button as the holder last had them.
            switch (list.get(position).getStatus()) {
                case 22:
                    // Type 1 means the user brings and collects the clothes, so no address is
                    // shown; type 2 shows the user's address; any other type shows the collection
                    // point's name.
                    if (list.get(position).getType() == 1) {
                        holder.tv_way.setText("自己到店取送");
                        holder.tv_collection_address.setVisibility(View.GONE);
                    } else if (list.get(position).getType() == 2) {
                        holder.tv_way.setText("店家上门取送");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("用户地址:" + list.get(position).getAddress());
                    } else {
                        holder.tv_way.setText("代收点");
                        holder.tv_collection_address.setVisibility(View.VISIBLE);
                        holder.tv_collection_address.setText("代收点地址:" + list.get(position).getCollection_name());
                    }
                    //status  "refund_success":"success"

                    if (TextUtils.equals("success", list.get(position).getRefund_success()) && !TextUtils.isEmpty(list.get(position).getRefund_success())) {
                        holder.tv_status.setText("退款，订单终止");
                    } else {
                        holder.tv_status.setText("订单完成");
                    }

                    // A positive instruction count shows the follow-up button and gives it its
                    // highlighted background and text colour; zero or less hides it.
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);
                        holder.tv_bucong.setBackground(context.getResources().getDrawable(R.drawable.bg__chart_item));
                        holder.tv_bucong.setTextColor(context.getResources().getColor(R.color.bg_chart_strik));
                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    holder.tv_xiyi_status.setVisibility(View.VISIBLE);
                    if (list.get(position).getInstruction() > 0) {
                        holder.tv_bucong.setVisibility(View.VISIBLE);

                    } else {
                        holder.tv_bucong.setVisibility(View.GONE);
                    }
                    break;
            }

            // Each handler captures the position passed to this bind, so the listener gets the
            // index the row had when it was last bound.
            holder.tv_xiyi_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onStatus(position);
                        Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    }
                }
            });
            holder.ll_deteail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(position);
                        Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    }
                }
            });

            holder.tv_bucong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemBuchong(position);
                        Log.e("setOnClickListener", " setOnClickListenertv_deteail");
                    }
                }
            });

            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onDelete(position);
                        Log.e("setOnClickListener", " onDeleteonDelete");
                    }
                }
            });

            holder.tv_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only fills in the dialer with the order's phone number and does
                    // not place the call. FLAG_ACTIVITY_NEW_TASK lets startActivity work even when
                    // the adapter's context is not an Activity.
                    Intent intentTel = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + list.get(position).getTel()));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentTel);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callback contract for row actions, each identified by adapter position; the host maps the
     * position back into its own list.
     */
    public interface OnItemClickLitener {

        void onDelete(int position);

        void onStatus(int position);

        void onItemClick(int position);

        void onItemReceive(int position);

        void onItemBuchong(int position);
    }
}
