/*
 * Feeds a RecyclerView with reservation orders, one inflated item_reservation_other row per
 * OtherOrderData entry. onCreateViewHolder inflates the row, and the ViewHolder binds its views
 * and records the status text colours. onBindViewHolder then fills the texts, picks which action
 * buttons show from the order's status and the adapter-wide type, and wires every button to one
 * OnItemClickLitener. The adapter holds the caller's list object itself, so edits the caller makes
 * to that list show up once the adapter is notified.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OtherReservationAdapter extends RecyclerView.Adapter<OtherReservationAdapter.ViewHolder> {
private LayoutInflater mLayoutInflater;
    private List<OtherOrderData> list;
    private Context context;
    SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Only matters for orders with status -1: a value of 1 shows the tvKnow button with the first
     * label, and any other value shows tvDelete with the second label.
     */
    private int type;

    /**
     * The list passed in is the one kept; the new ArrayList is replaced on the next line. The list
     * must be non-null, because getItemCount calls size on it.
     */
    public OtherReservationAdapter(Context context, List<OtherOrderData> list ,int type) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.list=new ArrayList<>();
        this.list = list;
    }

   /**
    * Holds the fourteen bound views of one row plus the status colours seen at creation. Holders
    * are reused across positions, so every bind must reset whatever a previous position changed.
    */
   public static class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.tv_reserve_time)
        TextView tvReserveTime;
        @BindView(R.id.tv_recommend_shop)
        TextView tvRecommendShop;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_refuse_order)
        TextView tvRefuseOrder;
        @BindView(R.id.tv_receipt)
        TextView tvReceipt;
        @BindView(R.id.tv_know)
        TextView tvKnow;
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
        ColorStateList defaultStatusColors;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any onBindViewHolder call has touched this row, so
            // it captures the layout's own colours that each bind restores.
            defaultStatusColors = tvStatus.getTextColors();
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Passing the parent with attachToRoot false lets the row get layout params from the
         // RecyclerView while leaving the actual attachment to the RecyclerView.
         View view = mLayoutInflater.inflate(R.layout.item_reservation_other,parent,false);
         ViewHolder holder = new ViewHolder(view);
         return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Row numbers are 1-based: position 0 shows the prefix followed by 1, and position 4 shows
        // it followed by 5.
        holder.tvOrder.setText("订单"+String.valueOf(position+1));
        // Address and writeaddress are joined with no separator. Under Java string concatenation a
        // null part appears as the text null.
        holder.tvPlace.setText(list.get(position).address+list.get(position).writeaddress);
        holder.tvReserveTime.setText(list.get(position).service_time);
        holder.tvRecommendShop.setText(list.get(position).cooperation_name);
        holder.tvStatus.setTextColor(holder.defaultStatusColors);

        // Every branch sets all eight action views explicitly, because a recycled holder still
        // carries the visibility left by its last position. Statuses 2 and 3 share a label, but
        // only 2 offers refusing. Statuses 4 and above 5 turn the label red and offer delete.
        if (list.get(position).status==-1){
            if (type == 1){
                holder.tvKnow.setVisibility(View.VISIBLE);
                holder.tvContact.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvOvertime.setVisibility(View.GONE);
                holder.tvReceipt.setVisibility(View.GONE);
                holder.tvRefuseOrder.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);
                holder.tvStatus.setText("取消订单");

            }else{
                holder.tvKnow.setVisibility(View.GONE);
                holder.tvContact.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvOvertime.setVisibility(View.GONE);
                holder.tvReceipt.setVisibility(View.GONE);
                holder.tvRefuseOrder.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);
                holder.tvStatus.setText("业主已取消");
            }

        }else if (list.get(position).status==2){
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvContact.setVisibility(View.VISIBLE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.VISIBLE);
            holder.tvReceipt.setVisibility(View.VISIBLE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRefuseOrder.setVisibility(View.VISIBLE);
            holder.tvRule.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("新订单");
        }else  if (list.get(position).status==3){
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvContact.setVisibility(View.VISIBLE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.VISIBLE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRefuseOrder.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("新订单");
        }else if (list.get(position).status==4){
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvContact.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvOvertime.setVisibility(View.GONE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRefuseOrder.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvStatus.setText("拒接单");
            // The red text colour set here and for finished orders is reset to the default
            // before the branches run.
            holder.tvStatus.setTextColor(Color.RED);
        }else if (list.get(position).status>5){
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvContact.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvOvertime.setVisibility(View.GONE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRefuseOrder.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvStatus.setText("服务完成");
            holder.tvStatus.setTextColor(Color.RED);
        }else{
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvContact.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
            holder.tvReceipt.setVisibility(View.GONE);
            holder.tvRefuseOrder.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvStatus.setText("");
        }

        // Listeners are replaced on every bind, so a recycled holder stops reporting its previous
        // position. Each listener captures the position given to this bind, and the callback gets
        // that index even if the list has shifted since without a rebind.
        holder.tvReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnItemClickLitener is used without a null check, so setOnItemClickLitener has
                // to be called before the first tap on any row.
                mOnItemClickLitener.onItemReceive(position);
            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onContact(position);
            }
        });
        holder.tvRefuseOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onRefuse(position);
            }
        });
        holder.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onKnow(position);
            }
        });
        holder.tvKnowReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onKnowReason(position);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDelete(position);
            }
        });
        holder.tvOvertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onOverTime(position);
            }
        });

        // A tap on the row root reports onChildDeateil. The action buttons have their own
        // listeners and report their own callbacks.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onChildDeateil(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list each time, so the row count follows the caller's list.
        return list.size();
    }
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * One callback for each action view, plus onChildDeateil for the row itself. Each receives the
     * adapter position captured when the row was last bound.
     */
    public interface OnItemClickLitener {
        void onItemReceive(int position);
        void onContact(int position);
        void onRefuse(int position);
        void onKnow(int position);
        void onKnowReason(int position);
        void onDelete(int position);
        void onOverTime(int position);
        void onChildDeateil(int position);
    }
}
