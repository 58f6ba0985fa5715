/*
 * Shows express orders in a RecyclerView, one card per ExpressOrderData, and passes taps on each
 * card's buttons back to the screen through OnItemClickLitener. onBindViewHolder first picks
 * between a pickup layout (order type 2, with send address and time) and a delivery layout (type
 * 1, with get address and time). It then uses order status 1 to 4 to choose the time colour and
 * which of the feedback, finish and delete buttons and the express-number row are shown. The
 * listener must be set with setOnItemClickLitener before any card can be tapped, because the click
 * handlers call it directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ExpressOrderData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyExpressReservationAdapter extends RecyclerView.Adapter<MyExpressReservationAdapter.ViewHolder> {


    private LayoutInflater mLayoutInflater;
    private Context context;
    private int type;
    private List<ExpressOrderData> list = new ArrayList<>();

    public MyExpressReservationAdapter(Context context, List<ExpressOrderData> list, int type) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        // Keeps the caller's list itself, so getItemCount and every bind read it directly. Items
        // the caller adds or removes appear only after a notify call on the adapter.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // parameters, while leaving RecyclerView to attach the view itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_myreservation_express, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Contact is shown for every order. Because holders are recycled, each branch below sets
        // the visibility of every view it depends on, so a card does not keep the state left by an
        // earlier order.
        holder.tvContact.setVisibility(View.VISIBLE);
        if (list.get(position).type == 2) {
            // The title numbers orders from 1 by list position: position 0 gives 订单1, and the
            // number shifts when earlier items are removed.
            holder.tvCollectionName.setText("上门收快递·订单" + (position + 1));
            holder.llGetAddress.setVisibility(View.GONE);
            holder.llGetTime.setVisibility(View.GONE);
            holder.llSendAddress.setVisibility(View.VISIBLE);
            holder.tvSendTime.setText(timestampToDate(list.get(position).serve_time));
            holder.tvSendAddress.setText(list.get(position).writeaddress);
            holder.llSendTime.setVisibility(View.VISIBLE);
            // Status 1 highlights the service time in orange and offers only feedback. Statuses 2
            // and 3 show the express row, status 4 hides it, and all three show only delete.
            if (list.get(position).status == 1) {
                holder.tvSendTime.setTextColor(Color.parseColor("#ff6633"));
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.llExpressNum.setVisibility(View.GONE);
            } else if (list.get(position).status == 2) {
                holder.tvSendTime.setTextColor(Color.parseColor("#333333"));
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvFeedback.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.llExpressNum.setVisibility(View.VISIBLE);
                // Company name and number are joined with two spaces; for example, a name X and a
                // number 123 give "X  123".
                holder.tvExpressNum.setText(list.get(position).express_name+"  "+list.get(position).express_number);
            } else if (list.get(position).status == 3) {
                holder.tvSendTime.setTextColor(Color.parseColor("#333333"));
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvFeedback.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
                holder.llExpressNum.setVisibility(View.VISIBLE);
                holder.tvExpressNum.setText(list.get(position).express_name+"  "+list.get(position).express_number);
            } else if (list.get(position).status == 4) {
                holder.tvSendTime.setTextColor(Color.parseColor("#333333"));
                holder.llExpressNum.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvFeedback.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
            }
        } else if (list.get(position).type == 1) {
            // Delivery orders never show an express number, so that row is hidden before the
            // status branches run.
            holder.llExpressNum.setVisibility(View.GONE);
            holder.tvCollectionName.setText("上门送包裹·订单" + (position + 1));
            holder.llGetAddress.setVisibility(View.VISIBLE);
            holder.llGetTime.setVisibility(View.VISIBLE);
            holder.llSendAddress.setVisibility(View.GONE);
            holder.tvGetTime.setText(timestampToDate(list.get(position).serve_time));
            holder.tvGetAddress.setText(list.get(position).writeaddress);
            holder.llSendTime.setVisibility(View.GONE);
            // In the delivery layout only status 1 shows finish, with the get time in orange;
            // statuses 2 to 4 show delete and turn the time grey.
            if (list.get(position).status == 1) {
                holder.tvGetTime.setTextColor(Color.parseColor("#ff6633"));
                holder.tvFeedback.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.VISIBLE);
            } else if (list.get(position).status == 2) {
                holder.tvGetTime.setTextColor(Color.parseColor("#333333"));
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvFeedback.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
            } else if (list.get(position).status == 3) {
                holder.tvGetTime.setTextColor(Color.parseColor("#333333"));
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvFeedback.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
            } else if (list.get(position).status == 4) {
                holder.tvGetTime.setTextColor(Color.parseColor("#333333"));
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvFeedback.setVisibility(View.GONE);
                holder.tvFinish.setVisibility(View.GONE);
            }
        }

        // Each handler captures the position at bind time and passes it to the listener, which is
        // expected to index the same list. The handlers are replaced on every bind, so a recycled
        // holder reports its current position.
        holder.llDeteail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onChildDeateil(position);
            }
        });
        holder.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onFeekback(position);
            }
        });

        holder.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onFinish(position);
            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onContact(position);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDelete(position);
            }
        });
    }

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Takes a Unix time in seconds and multiplies it by 1000 because Date expects milliseconds.
     * For example, 60 becomes 60000 ms and prints as 1970-01-01 00:01 when the default zone is
     * UTC. A new formatter is built on each call, since SimpleDateFormat is not thread-safe and
     * the method is static.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeLong = Long.valueOf(time);

        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));

        return dateTime;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The fields are package-private so the ViewBinder in this package can assign them. The
     * ButterKnife.bind call in the constructor fills all of them from itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_collection_name)
        TextView tvCollectionName;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.tv_get_address)
        TextView tvGetAddress;
        @BindView(R.id.tv_get_time)
        TextView tvGetTime;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_express_num)
        TextView tvExpressNum;
        @BindView(R.id.tv_feedback)
        TextView tvFeedback;
        @BindView(R.id.tv_finish)
        TextView tvFinish;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_deteail)
        LinearLayout llDeteail;
        @BindView(R.id.ll_send_address)
        LinearLayout llSendAddress;
        @BindView(R.id.ll_send_time)
        LinearLayout llSendTime;
        @BindView(R.id.ll_get_address)
        LinearLayout llGetAddress;
        @BindView(R.id.ll_get_time)
        LinearLayout llGetTime;
        @BindView(R.id.ll_express_num)
        LinearLayout llExpressNum;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callbacks from a card, each given the position the card had at bind time; onChildDeateil
     * fires when the detail area is tapped.
     */
    public interface OnItemClickLitener {
        void onChildDeateil(int position);

        void onFeekback(int pos);//反馈

        void onFinish(int pos);//完成

        void onContact(int pos);//联系

        void onDelete(int pos);//删除
    }
}
