/*
 * RecyclerView adapter that shows cleaning orders as cards, one per CleanOrderData, and reports
 * taps on a card's buttons to one OnItemClickLitener. onCreateViewHolder inflates the row layout
 * and ViewHolder binds its views. onBindViewHolder fills in the text, then decides which action
 * buttons show from the order's status, its ctimeout flag, end_reason_id, the time left until
 * serve_time and the adapter's type, and finally attaches listeners that report the row position.
 * The constructor stores the caller's list itself, not a copy. setOnItemClickLitener must be
 * called before the user can tap, because the listeners call it without a null check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyCleanReservationAdapter extends RecyclerView.Adapter<MyCleanReservationAdapter.ViewHolder> {

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Mode chosen by the caller: 3 shows the delete button on owner-cancelled orders and 2 shows
     * it on finished or stopped orders; in those cases other values hide it.
     */
    private int type;
    private List<CleanOrderData> list = new ArrayList<>();
    /**
     * Overwritten on every bind, so it refers only to the adapter of the row bound last; each
     * row's nested list keeps its own instance.
     */
    private SlipWorkerAdapter slipWorkerAdapter;
    /**
     * Formats the service time to the minute, in the device's default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private LayoutInflater mLayoutInflater;
    private Context context;

    public MyCleanReservationAdapter(Context context, List<CleanOrderData> list, int type) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_reservation_clean, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A final copy of the position so the click listeners below can report it; it is the
        // position at bind time.
        final int p = position;
        // Rows are numbered from 1, so position 0 reads 订单1; the numbers shift if earlier items
        // are removed.
        holder.tvOrder.setText("订单" + (String.valueOf(position + 1)));
        // The two address parts are joined with no separator.
        holder.tvPlace.setText(list.get(position).address + list.get(position).writeaddress);

        // serve_time is taken as seconds and multiplied by 1000 to get the milliseconds Date
        // expects, e.g. 60 becomes 60000; the trip through String and parseLong gives back the
        // same number.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).serve_time * 1000))));
        holder.tvTime.setText(createTime);

        // Each bind gives the nested list a fresh adapter over this order's transfer entries.
        slipWorkerAdapter = new SlipWorkerAdapter(context, list.get(position).transfer);
        holder.lvSlip.setAdapter(slipWorkerAdapter);
        // A tap on any nested item opens the same order detail as a tap on the card; the nested
        // position is ignored.
        holder.lvSlip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                mOnItemClickLitener.onChildDeateil(p);
            }
        });


        // Seconds left until the service time, e.g. a serve_time 1000 seconds from now gives 1000;
        // the unclaimed branch below treats zero or less as overdue.
        Long urplustime = list.get(position).serve_time - (new Date().getTime() / 1000);

        //status==-1业主取消的订单
        //status==1未接单
        //status ==2，已接单
        //3已转单
        //大于4已完成，服务终止
        if (list.get(position).status == -1) {
            // Every branch below sets the visibility of each of the eight action views and the
            // time colours again, because a recycled holder keeps whatever its previous row
            // showed.
            holder.tvStatus.setText("业主取消订单");
            holder.tvStatus.setTextColor(Color.RED);

            holder.tvTransterClick.setVisibility(View.GONE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);

            holder.tvTime.setTextColor(Color.BLACK);
            holder.tvTime.setBackgroundResource(R.color.white);


            // In mode 3 the delete button takes the place of the 知道了 button, so tvKnow stays
            // hidden whether or not an end reason exists.
            if (type == 3) {
                holder.tvDelete.setVisibility(View.VISIBLE);
                if (list.get(position).end_reason_id > 0) {
                    //已经选择了终止的条件之后不再显示知道了按钮
                    holder.tvKnow.setVisibility(View.GONE);
                    holder.tvKnowReason.setVisibility(View.VISIBLE);//已结束
                } else {
                    holder.tvKnow.setVisibility(View.GONE);
                    holder.tvKnowReason.setVisibility(View.GONE);
                }
            } else {
                holder.tvDelete.setVisibility(View.GONE);

                // An end_reason_id above zero means a stop reason was picked, so tvKnowReason is
                // shown instead of tvKnow.
                if (list.get(position).end_reason_id > 0) {
                    //已经选择了终止的条件之后不再显示知道了按钮
                    holder.tvKnow.setVisibility(View.GONE);
                    holder.tvKnowReason.setVisibility(View.VISIBLE);//已结束
                } else {
                    //还没结束时显示知道了按钮
                    holder.tvKnow.setVisibility(View.VISIBLE);
                    holder.tvKnowReason.setVisibility(View.GONE);
                }
            }
            //未接单
        } else if (list.get(position).status == 1) {
            holder.tvTime.setTextColor(Color.WHITE);
            holder.tvTime.setBackgroundResource(R.drawable.shape_order);

            //未接单
            holder.tvStatus.setText("未接单");
            holder.tvStatus.setTextColor(Color.parseColor("#2b6dad"));

            holder.tvKnow.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);

            // A ctimeout of 2 leaves delete as the only action; any other value goes on to the
            // time check.
            if (list.get(position).ctimeout == 2) {

                holder.tvTransterClick.setVisibility(View.GONE);
                holder.tvReceipt.setVisibility(View.GONE);
                holder.tvOvertime.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);

                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.VISIBLE);

                //服务时间未到
                if (urplustime > 0) {
                    // The service time is still ahead, so the order can be taken or passed on.
                    holder.tvTransterClick.setVisibility(View.VISIBLE);
                    holder.tvReceipt.setVisibility(View.VISIBLE);
                    holder.tvOvertime.setVisibility(View.GONE);
                    holder.tvRule.setText("点击接单，就代表这个单子默认派发给指定师傅");
                    holder.tvRule.setTextColor(Color.parseColor("#666666"));

                //超时
                } else {
                    // A urplustime of exactly zero also lands here, so only the overtime button
                    // remains.
                    holder.tvTransterClick.setVisibility(View.GONE);
                    holder.tvReceipt.setVisibility(View.GONE);
                    holder.tvOvertime.setVisibility(View.VISIBLE);
                    holder.tvRule.setText("一直未接单，订单已超时");
                    holder.tvRule.setTextColor(Color.RED);
                }
            }
        } else if (list.get(position).status == 2) {
            holder.tvTime.setTextColor(Color.WHITE);
            holder.tvTime.setBackgroundResource(R.drawable.shape_order);

            //我添加的订单
            if(list.get(position).uid == 0){
                // A uid of 0 marks an order this user added, which gets its own label instead of
                // 已接单.
                holder.tvStatus.setText("我添加的订单");
            }else{
                //已接单
                holder.tvStatus.setText("已接单");
            }
            holder.tvStatus.setTextColor(Color.parseColor("#2b6dad"));


            // For accepted orders, transfer is the only action left visible.
            holder.tvTransterClick.setVisibility(View.VISIBLE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);


            holder.tvDelete.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);


        } else if (list.get(position).status == 3) {
            holder.tvTime.setTextColor(Color.WHITE);
            holder.tvTime.setBackgroundResource(R.drawable.shape_order);

            holder.tvStatus.setText("已转单");
            holder.tvStatus.setTextColor(Color.parseColor("#2b6dad"));


            holder.tvTransterClick.setVisibility(View.VISIBLE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);

            holder.tvDelete.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
        } else if (list.get(position).status > 4) {
            holder.tvTime.setTextColor(Color.BLACK);
            holder.tvTime.setBackgroundResource(R.color.white);

            holder.tvStatus.setTextColor(Color.parseColor("#2b6dad"));
            // Here a stop reason shows tvStopReason, while tvKnowReason stays hidden, unlike in
            // the cancelled branch.
            if (list.get(position).end_reason_id > 0) {
                holder.tvStatus.setText("服务终止");
                //已经选择了终止的条件之后不再显示知道了按钮
                holder.tvKnow.setVisibility(View.GONE);
                holder.tvStopReason.setVisibility(View.VISIBLE);
            } else {
                holder.tvStatus.setText("服务完成");
                //还没结束时显示知道了按钮
                holder.tvKnow.setVisibility(View.VISIBLE);
                holder.tvStopReason.setVisibility(View.GONE);
            }

            if (type == 2) {
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvDelete.setVisibility(View.GONE);
            }

            holder.tvTransterClick.setVisibility(View.GONE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
        }

        // Listeners are attached on every bind whether or not the button is visible, and each
        // reports p.
        holder.tvReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemReceive(p);
            }
        });
        holder.tvTransterClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onTransfer(p);
            }
        });
        holder.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onKnow(p);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDelete(p);
            }
        });
        holder.tvStopReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onKnowReason(p);
            }
        });
        holder.tvOvertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onOverTime(p);
            }
        });
        // A tap anywhere on the card root raises the same detail event as a tap on a nested worker
        // item.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onChildDeateil(p);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the stored list directly, so the list given to the constructor must not be null.
        return list.size();
    }

    /**
     * Callbacks for a row's actions, each given the row's position as it was when the row was
     * bound.
     */
    public interface OnItemClickLitener {
        void onChildDeateil(int position);

        void onItemReceive(int position);

        void onTransfer(int position);

        void onKnow(int position);

        void onKnowReason(int position);

        void onOverTime(int position);

        void onDelete(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.lv_slip)
        MyListView lvSlip;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_transter_click)
        TextView tvTransterClick;
        @BindView(R.id.tv_receipt)
        TextView tvReceipt;
        @BindView(R.id.tv_know)
        TextView tvKnow;
        @BindView(R.id.tv_stop_reason)
        TextView tvStopReason;
        @BindView(R.id.tv_know_reason)
        TextView tvKnowReason;
        @BindView(R.id.tv_overtime)
        TextView tvOvertime;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated row; each listed id has to exist in the
            // layout, or binding fails.
            ButterKnife.bind(this, view);
        }
    }

}
