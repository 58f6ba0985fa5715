/*
 * Shows a list of service orders as cards in a RecyclerView: each card gets the worker name and
 * photo, the service time, the paid deposit and the order number, plus a set of action buttons
 * picked by the order's status code. The constructor takes the shared context, a caller mode flag
 * and the order list, and binding reads only from that list. Every button click is forwarded, with
 * the card's adapter position, to one callback interface. The caller must register that callback
 * through the setter before any button can be tapped, because the click handlers call it directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OtherOrderData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter whose rows come from item_other_order_user, one row per element of the supplied order
 * list.
 */
public class OtherOrderAdapter extends RecyclerView.Adapter<OtherOrderAdapter.ViewHolder> {

    /**
     * 自定义的Item布局
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Used by Glide to tie image loads to this context and to look up colour resources while
     * binding.
     */
    private Context context;
    /**
     * Caller mode; only the refused-order branch reads it, where 1 and 2 pick different label text
     * and colours, and any other value leaves that branch without a status label.
     */
    private int from;

    /**
     * The constructor replaces this with the caller's list reference, so changes the caller makes
     * to that list show up after the adapter is notified.
     */
    private List<OtherOrderData> list = new ArrayList<>();
    /**
     * One formatter kept for the adapter and reused on every bind, producing minute-precision
     * local time such as 2020-05-01 14:30.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Keeps the given list itself rather than a copy; the list's size drives getItemCount.
     */
    public OtherOrderAdapter(Context context, int from,List<OtherOrderData> list) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from=from;
        this.list = list;
    }

    @Override
    public OtherOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout params but leaves attaching the view to
        // the RecyclerView.
        return new OtherOrderAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_other_order_user, parent, false));
    }

    /**
     * Fills one card. It writes every text field each time, then sets every action button's
     * visibility for the known status codes, because holders are recycled and would otherwise keep
     * the previous order's state.
     */
    @Override
    public void onBindViewHolder(final OtherOrderAdapter.ViewHolder holder, final int position) {
        holder.tvWorkerName.setText(list.get(position).s_name);
        // serve_time holds seconds and Date needs milliseconds; for example 60 becomes 60000 ms,
        // one minute after the epoch, shown in the device's time zone.
        String serverTime = df.format(new Date(Long.parseLong(String.valueOf(list.get(position).serve_time * 1000L))));
        holder.tvServiceTime.setText(serverTime);

        // The amount is shown as stored, between a label reading deposit paid and a yuan suffix.
        holder.tvMoney.setText("已支付预约金：" + list.get(position).money + "元");
        // Glide loads the worker photo from spic asynchronously and cancels any earlier load still
        // pending for this reused ImageView.
        Glide.with(context).load(list.get(position).spic).into(holder.ivWorkerHead);
        holder.tvOrderCode.setText("订单编号：" + list.get(position).order_code);
        // Status codes handled: -1 cancelled, 2 awaiting acceptance, 3 accepted, 4 refused, 8
        // awaiting review, 9 reviewed, 10 follow-up review added. Any other code only sets the
        // text to unknown, so buttons keep whatever visibility this holder last had.
        if (list.get(position).status == -1) {
            // 已取消
            holder.tvStatus.setText("已取消");
            holder.tvContactShop.setVisibility(View.GONE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);
            // Clearing the background here and in most later branches removes whatever background
            // the layout gives the time field; branches 2 and 3 leave it untouched.
            holder.tvServiceTime.setBackground(null);
        } else if (list.get(position).status == 2) {
            // 待接单
            holder.tvStatus.setText("待接单");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvRule.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);
        } else if (list.get(position).status == 3) {
            // 已接单
            holder.tvStatus.setText("已接单");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvRule.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);
        } else if (list.get(position).status == 4) {
            // 拒绝接单  已拒接
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.VISIBLE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);

            // Mode 1 shows refused in red and resets the time text to the app text colour.
            if (from == 1) {
                holder.tvStatus.setText("拒接单");
                holder.tvStatus.setTextColor(Color.RED);
                holder.tvServiceTime.setTextColor(context.getResources().getColor(R.color.textcolor));
                holder.tvServiceTime.setBackground(null);
                holder.tvDelete.setVisibility(View.GONE);
            } else if (from == 2) {
                // Mode 2 shows a different refused label in a fixed blue; the delete button ends
                // up hidden, because the later GONE call overrides the VISIBLE one just before.
                holder.tvStatus.setText("已拒接");
                holder.tvStatus.setTextColor(Color.parseColor("#2b6dad"));
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvServiceTime.setBackground(null);
                holder.tvDelete.setVisibility(View.GONE);
            }
        } else if (list.get(position).status == 8) {
            // 待评价
            holder.tvStatus.setText("待评价");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.VISIBLE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvServiceTime.setBackground(null);
            holder.tvDelete.setVisibility(View.GONE);
        } else if (list.get(position).status == 9) {
            // 已评价
            holder.tvStatus.setText("已评价");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.VISIBLE);
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvServiceTime.setBackground(null);
            holder.tvDelete.setVisibility(View.GONE);
        } else if (list.get(position).status == 10) {
            // 已追加评价
            holder.tvStatus.setText("已追加评价");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.VISIBLE);
            holder.tvServiceTime.setBackground(null);
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            // 未知
            holder.tvStatus.setText("未知");
        }
        //联系商家
        holder.tvContactShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this card was bound, so a callback can
                // receive a stale index if items are inserted or removed without the card being
                // rebound.
                mOnItemClickLitener.onContact(position);
            }
        });
        //预约凭证
        holder.tvQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onQrcode(position);
            }
        });
        //取消订单
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onCancle(position);
            }
        });
        //订单详情
        holder.llDeteail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole detail area is clickable, not only a single text field, and opens
                // order details for this position.
                mOnItemClickLitener.onDeteail(position);
            }
        });
        //删除订单
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onDelete(position);
            }
        });
        //查看拒单原因
        holder.tvKnowReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onKnowReason(position);
            }
        });
        //待评价
        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.OnEvaluate(position);
            }
        });
        //追加评价
        holder.tvAppendEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.OnAppendEvaluation(position);
            }
        });
        //查看点评
        holder.tvKnowComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.OnKnowComment(position);
            }
        });
        //退款规则
        holder.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onRule(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so the list must be non-null once the adapter is
        // attached.
        return list.size();
    }

    /**
     * 自定义的ViewHolder类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * References looked up once per inflated row, so binding never has to search the view tree
         * again.
         */
        private TextView tvOrderCode;
        private TextView tvWorkerName;
        private TextView tvServiceTime;
        private TextView tvStatus;
        private TextView tvContactShop;
        private TextView tvQrcode;
        private TextView tvCancel;
        private TextView tvEvaluate;
        private TextView tvAppendEvaluation;
        private TextView tvDelete;
        private TextView tvRule;
        private ImageView ivWorkerHead;
        private TextView tvMoney;
        private TextView tvKnowReason;
        private LinearLayout llDeteail;
        private TextView tvKnowComment;

        /**
         * Each id must exist in item_other_order_user with the matching widget type, otherwise the
         * cast fails or the field stays null and binding throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvOrderCode = (TextView) itemView.findViewById(R.id.tv_order_code);
            tvWorkerName = (TextView) itemView.findViewById(R.id.tv_worker_name);
            tvServiceTime = (TextView) itemView.findViewById(R.id.tv_service_time);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);

            tvContactShop = (TextView) itemView.findViewById(R.id.tv_contact_shop);
            tvQrcode = (TextView) itemView.findViewById(R.id.tv_qrcode);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
            tvEvaluate = (TextView) itemView.findViewById(R.id.tv_evaluate);
            tvAppendEvaluation = (TextView) itemView.findViewById(R.id.tv_append_evaluation);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            tvRule = (TextView) itemView.findViewById(R.id.tv_rule);
            ivWorkerHead = (ImageView) itemView.findViewById(R.id.iv_worker_head);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvKnowReason = (TextView) itemView.findViewById(R.id.tv_know_reason);
            llDeteail = (LinearLayout) itemView.findViewById(R.id.ll_deteail);
            tvKnowComment = (TextView) itemView.findViewById(R.id.tv_know_comment);

        }
    }

    /**
     * Turns a seconds timestamp into the same yyyy-MM-dd HH:mm text as the adapter's formatter,
     * but builds its own formatter on each call, so it needs no adapter instance; 86400 gives one
     * day after the epoch in local time.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeLong = Long.valueOf(time);
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }

    /**
     * Must run before the user taps any button on a card, since every click handler calls the
     * stored listener without a null check.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Single receiver for all card actions; each bind replaces the row's click handlers, but all
     * of them read this one field.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * One callback per card action, each given the adapter position; the host resolves the order
     * with that position in its own list.
     */
    public interface OnItemClickLitener {
        void onContact(int position);

        void onQrcode(int position);

        void onCancle(int position);

        void onDeteail(int position);

        void onDelete(int position);

        void onKnowReason(int position);

        void OnEvaluate(int position);

        void OnAppendEvaluation(int position);

        void OnKnowComment(int position);

        void onRule(int position);

    }
}
