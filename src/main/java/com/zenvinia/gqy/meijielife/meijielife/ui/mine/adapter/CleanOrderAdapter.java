/*
 * Binds a list of cleaning orders to card rows in a RecyclerView, one row per CleanOrderData
 * entry. onBindViewHolder reads each order's status code to decide which action buttons, rule link
 * and countdown area are visible. For status 2 and 3 it also compares serve_time with the current
 * time in seconds. For rows whose service time is still ahead, it starts a progress-bar animation
 * and a MyCount timer. Each timer is kept in leftTimeMap under the row's countdown TextView, so
 * the next bind of that recycled view cancels it first. Button clicks are forwarded with the row's
 * position to the OnItemClickLitener given through setOnItemClickLitener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.MyCount;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleanOrderAdapter extends RecyclerView.Adapter<CleanOrderAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    private int from;
    List<CleanOrderData> list=new ArrayList<>();
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Maps each row's countdown TextView to the MyCount timer last started on it. Holders are
     * recycled, so the same TextView can show a different order later; looking the view up here
     * lets a new bind cancel the old timer before starting its own.
     */
    private Map<TextView, Object> leftTimeMap = new HashMap<>();

    /**
     * Stores the caller's list object itself rather than keeping the empty ArrayList above, so
     * getItemCount and every bind read whatever that list holds at the time.
     */
    public CleanOrderAdapter(Context context,int from,List<CleanOrderData> list){
        this.mLayoutInflater=LayoutInflater.from(context);
        this.context=context;
        this.from=from;
        this.list=list;
    }


    @Override
    public CleanOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from item_clean_order apply.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_clean_order,parent,false));
    }

    /**
     * Holders are reused, so each status branch below sets the visibility of the views it governs
     * rather than relying on layout defaults. Any view a branch leaves untouched keeps the state
     * from the previous order bound to that holder.
     */
    @Override
    public void onBindViewHolder(CleanOrderAdapter.ViewHolder holder, final int position) {

        holder.tvCompanyName.setText(list.get(position).company_name);
        // An msex of "0" once turned into text picks the first suffix, and any other value picks
        // the second. For example, s_name "Wang" with msex 0 gives "Wang师傅清洗".
        holder.tvWorkerName.setText(list.get(position).s_name + (String.valueOf(list.get(position).msex).equals("0") ? "师傅" : "阿姨") + "清洗");
        // serve_time is in seconds since the epoch; timestampToDate multiplies it by 1000 before
        // formatting.
        holder.tvServiceTime.setText(timestampToDate(list.get(position).serve_time));
        Glide.with(context).load(list.get(position).headurl).into(holder.ivWorkerHead);
        // Status -1: the order is cancelled, so no shop contact, QR code, cancel, evaluation, rule
        // or countdown views are shown.
        if (list.get(position).status == -1) { // 已取消
            holder.tvStatus.setText("已取消");
            holder.tvContactShop.setVisibility(View.GONE);
            // A positive end_reason_id adds the tvKnow button. The delete button is shown whether
            // or not there is a reason.
            if (list.get(position).end_reason_id > 0) {
                holder.tvKnow.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                holder.tvKnow.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
            }
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.llRule.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
        } else if (list.get(position).status == 1) { // 待接单
            holder.tvStatus.setText("待接单");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.llRule.setVisibility(View.VISIBLE);
            // A utimeout of 2 leaves only delete among the order actions: no cancel, QR code or
            // overtime button.
            if (list.get(position).utimeout == 2) {
                holder.tvOvertime.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvQrcode.setVisibility(View.GONE);
            }  else {
                holder.tvDelete.setVisibility(View.GONE);
                holder.tvQrcode.setVisibility(View.VISIBLE);
                // getTime() is in milliseconds, so dividing by 1000 puts it in the same seconds
                // unit as serve_time before comparing.
                if (new Date().getTime() / 1000 < list.get(position).serve_time) { // 未超过取消时间
                    holder.tvCancel.setVisibility(View.VISIBLE);
                    holder.tvOvertime.setVisibility(View.GONE);
                    holder.tvRule.setText("取消预约规则>");
                    holder.tvRule.setTextColor(Color.parseColor("#666666"));
                } else { // 已经超过待接单取消时间
                    holder.tvCancel.setVisibility(View.GONE);
                    // This text and red colour stay on the reused tvRule until a branch showing
                    // the rule link sets them back.
                    holder.tvRule.setText("商家一直未接单，订单已超时");
                    holder.tvRule.setTextColor(Color.RED);
                    holder.tvOvertime.setVisibility(View.VISIBLE);
                }
            }
        } else if (list.get(position).status == 2 && new Date().getTime() / 1000 < list.get(position).serve_time) { // 已经接单 并且 未超过服务时间
            holder.tvStatus.setText("已接单");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvQrcode.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.llRule.setVisibility(View.VISIBLE);
            holder.llSurplusTime.setVisibility(View.VISIBLE);
            holder.vLine.setVisibility(View.VISIBLE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
            holder.tvRule.setText("取消预约规则>");
            holder.tvRule.setTextColor(Color.parseColor("#666666"));

            // Both spans are in seconds. Example: receivingtime 1000, serve_time 4600, now 1900
            // gives totaltime 3600 and urplustime 2700.
            Long totaltime = list.get(position).serve_time - list.get(position).receivingtime; // 总时长
            Long urplustime = list.get(position).serve_time - (new Date().getTime()) / 1000; // 倒计时
            // The arithmetic is long, so the division truncates before the float conversion. With
            // the example numbers, (3600 - 2700) * 100 / 3600 = 25. If serve_time equals
            // receivingtime, totaltime is 0 and the long division throws ArithmeticException.
            float  starttime = (totaltime - urplustime) * 100L / totaltime;
            // The animation runs from the elapsed percentage up to 100. Its duration is the
            // remaining time in milliseconds.
            setAnimation((int) starttime, holder.mProgressBar, 100, urplustime * 1000);

            // The cast assumes every value stored in leftTimeMap is a MyCount, which holds for
            // both places that put into it.
            MyCount tc = (MyCount) leftTimeMap.get(holder.tvSurplusTime);

            if (tc != null) {
                // Cancelling first stops the previous order's timer from writing into this reused
                // TextView.
                tc.cancel();
            }
            // Runs for the remaining time in milliseconds (2,700,000 in the example), ticking
            // every 1000 ms and writing to tvSurplusTime.
            tc = new MyCount(urplustime * 1000, 1000, holder.tvSurplusTime);
            tc.start();
            // put replaces the cancelled timer, so the map keeps at most one entry per TextView.
            leftTimeMap.put(holder.tvSurplusTime, tc);
        } else if (list.get(position).status == 2 && new Date().getTime() / 1000 > list.get(position).serve_time) { // 已经接单,已经超过了服务时间
            holder.tvStatus.setText("已接单");
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.VISIBLE);
            holder.llRule.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
        } else if (list.get(position).status == 4) {
            holder.tvStatus.setText("已上门");
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.VISIBLE);
            holder.llRule.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
        } else if (list.get(position).status == 8) {
            holder.tvStatus.setText("待评价");
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.VISIBLE);
            holder.llRule.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
            if (list.get(position).end_reason_id > 0) {
                holder.tvStopReason.setVisibility(View.VISIBLE);
            } else {
                holder.tvStopReason.setVisibility(View.GONE);
            }
        } else if (list.get(position).status == 9) {
            holder.tvStatus.setText("已评价");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.llRule.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.VISIBLE);
            holder.tvOvertime.setVisibility(View.GONE);
            if (list.get(position).end_reason_id > 0) {
                holder.tvStopReason.setVisibility(View.VISIBLE);
            } else {
                holder.tvStopReason.setVisibility(View.GONE);
            }
        } else if (list.get(position).status == 10) {
            holder.tvStatus.setText("已追加评价");
            holder.tvContactShop.setVisibility(View.VISIBLE);
            holder.tvQrcode.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
            holder.llRule.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.VISIBLE);
            holder.tvOvertime.setVisibility(View.GONE);
        } else if (list.get(position).status == 3) { // 已经转单
            holder.tvStatus.setText("已转单");
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvAppendEvaluation.setVisibility(View.GONE);
            holder.tvKnowComment.setVisibility(View.GONE);
            holder.tvOvertime.setVisibility(View.GONE);
            if (new Date().getTime() / 1000 < list.get(position).serve_time) { // 未超过服务时间
                holder.tvContactShop.setVisibility(View.VISIBLE);
                holder.tvQrcode.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.llRule.setVisibility(View.VISIBLE);
                holder.tvRule.setText("取消预约规则>");
                holder.tvRule.setTextColor(Color.parseColor("#666666"));
                holder.llSurplusTime.setVisibility(View.VISIBLE);
                holder.vLine.setVisibility(View.VISIBLE);
                holder.tvKnow.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);

                // Same calculation as for status 2, so the same zero-span case applies when
                // serve_time equals receivingtime.
                Long totaltime = list.get(position).serve_time - list.get(position).receivingtime; // 总时长
                Long urplustime = list.get(position).serve_time - (new Date().getTime()) / 1000; // 倒计时
                float  starttime = (totaltime - urplustime) * 100L / totaltime;
                setAnimation((int) starttime, holder.mProgressBar, 100, urplustime * 1000);

                MyCount tc = (MyCount) leftTimeMap.get(holder.tvSurplusTime);

                if (tc != null) {
                    tc.cancel();
                }
                tc = new MyCount(urplustime * 1000, 1000, holder.tvSurplusTime);
                tc.start();
                leftTimeMap.put(holder.tvSurplusTime, tc);
            }else { // 超过服务时间
                holder.tvContactShop.setVisibility(View.VISIBLE);
                holder.tvKnowComment.setVisibility(View.GONE);
                holder.tvQrcode.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.VISIBLE);
                holder.llRule.setVisibility(View.GONE);
                holder.tvKnow.setVisibility(View.GONE);
                holder.tvDelete.setVisibility(View.GONE);
                holder.llSurplusTime.setVisibility(View.GONE);
                holder.vLine.setVisibility(View.GONE);
            }
        } else {
            holder.tvStatus.setText("未知");
        }

        // Each listener captures the position from this bind and calls mOnItemClickLitener without
        // a null check. setOnItemClickLitener must therefore be called before any row can be
        // clicked.
        holder.tvContactShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onContact(position);
            }
        });

        holder.tvQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onQrcode(position);
            }
        });

        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onCancle(position);
            }
        });
        holder.llDeteail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDeteail(position);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDelete(position);
            }
        });

        holder.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onKnow(position);
            }
        });

        holder.tvStopReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onStopReason(position);
            }
        });

        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnEvaluate(position);
            }
        });

        holder.tvAppendEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnAppendEvaluation(position);
            }
        });

        holder.tvKnowComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnKnowComment(position);
            }
        });

        holder.tvOvertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnOvertime(position);
            }
        });

        holder.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onRule(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list passed to the constructor on each call, so the count follows
        // that list's current contents.
        return list.size();
    }

    /**
     * Looks up every child view once when a row is inflated, so binding works only with these
     * cached references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private   TextView tvCompanyName, tvWorkerName, tvServiceTime, tvStatus, tvContactShop, tvQrcode, tvCancel, tvSurplusTime,
                        tvEvaluate, tvAppendEvaluation, tvStopReason, tvDelete, tvKnow, tvRule, tvOvertime, tvKnowComment;
        private LinearLayout llSurplusTime, llRule, llDeteail;
        private ProgressBar mProgressBar;
        private ImageView ivWorkerHead;
        private View vLine;

        public ViewHolder(View itemView){
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.bar);
            tvSurplusTime = (TextView) itemView.findViewById(R.id.tv_surplus_time);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            tvWorkerName = (TextView) itemView.findViewById(R.id.tv_worker_name);
            tvServiceTime = (TextView) itemView.findViewById(R.id.tv_service_time);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvContactShop = (TextView) itemView.findViewById(R.id.tv_contact_shop);
            tvQrcode = (TextView) itemView.findViewById(R.id.tv_qrcode);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
            tvEvaluate = (TextView) itemView.findViewById(R.id.tv_evaluate);
            tvAppendEvaluation = (TextView) itemView.findViewById(R.id.tv_append_evaluation);
            tvStopReason = (TextView) itemView.findViewById(R.id.tv_stop_reason);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            tvKnow = (TextView) itemView.findViewById(R.id.tv_know);
            llRule = (LinearLayout) itemView.findViewById(R.id.ll_rule);
            tvRule = (TextView) itemView.findViewById(R.id.tv_rule);
            tvOvertime = (TextView) itemView.findViewById(R.id.tv_overtime);
            llSurplusTime = (LinearLayout) itemView.findViewById(R.id.ll_surplus_time);
            ivWorkerHead = (ImageView) itemView.findViewById(R.id.iv_worker_head);
            llDeteail = (LinearLayout) itemView.findViewById(R.id.ll_deteail);
            tvKnowComment = (TextView) itemView.findViewById(R.id.tv_know_comment);
            vLine = itemView.findViewById(R.id.v_line);
        }
    }

    /**
     * Animates the bar from start to max (the end value, always 100 here) over process
     * milliseconds. No reference is kept to the animator, so it cannot be cancelled when the row
     * is recycled.
     */
    private void setAnimation(int start, final ProgressBar view, int max, Long process) {
        // Callers reach this only when the current time is before serve_time, so process is
        // positive. ValueAnimator.setDuration rejects a negative duration with
        // IllegalArgumentException.
        ValueAnimator animator = ValueAnimator.ofInt(start, max).setDuration(process);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animator was built with ofInt, so each animated value is an Integer between
                // start and max.
                int curValue = (Integer) valueAnimator.getAnimatedValue();
                view.setProgress(curValue);
            }
        });
        animator.start();
    }

    /**
     * Treats time as seconds since the epoch and formats it in the device's default time zone. For
     * example, 60 becomes "1970-01-01 00:01" when that zone is UTC. A new SimpleDateFormat is
     * created on each call.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long timeLong = time;
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }

    /**
     * Has one callback per tappable view in a row. Each receives the adapter position the row had
     * when it was last bound.
     */
    public interface OnItemClickLitener {
        void onContact(int position);
        void onQrcode(int position);
        void onCancle(int position);
        void onDeteail(int position);
        void onDelete(int position);
        void onKnow(int position);
        void onStopReason(int position);
        void OnEvaluate(int position);
        void OnAppendEvaluation(int position);
        void OnKnowComment(int position);
        void OnOvertime(int position);
        void onRule(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Replaces any earlier listener. The stored listener is read at click time, so rows bound
     * before this call still reach the new one.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
