/*
 * Displays a worker's cleaning orders in a RecyclerView, one row per CleanOrderData, with an order
 * label, the address, the formatted service time and a set of action buttons chosen by the order's
 * status. onBindViewHolder routes every tap to the OnItemClickLitener along with the row position,
 * so that listener has to be set before rows can be clicked. For accepted orders whose service
 * time is still ahead, a progress bar is animated toward 100 and a MyCount countdown is started.
 * Each countdown is recorded in leftTimeMap under its TextView, so a recycled row cancels its old
 * countdown before starting a new one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.CleanOrderData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.MyCount;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkerCleanReservationAdapter extends RecyclerView.Adapter<WorkerCleanReservationAdapter.ViewHolder>{
    private Context context;
    private List<CleanOrderData> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Only read in the cancelled-order branch, where -1 hides both "know" buttons.
     */
    private int type;
    /**
     * Shared formatter for service times; onBindViewHolder uses it and timestampToDate builds its
     * own.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Keyed by a holder's tvSurplusTime view, with the running MyCount as the value; a recycled
     * holder brings back the same TextView, which is how its previous countdown is found.
     */
    private  Map<TextView, Object> leftTimeMap = new HashMap<>();
    public WorkerCleanReservationAdapter(Context context,List<CleanOrderData> list,int type) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list replaces the initial empty ArrayList, so later changes made through
        // the caller's reference are what getItemCount and onBindViewHolder see.
        this.list=list;
        this.type = type;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_surplus_time)
        LinearLayout llSurplusTime;
        @BindView(R.id.bar)
        ProgressBar mProgressBar;
        @BindView(R.id.tv_surplus_time)
        TextView tvSurplusTime;
        @BindView(R.id.tv_saosao)
        TextView tvSaosao;
        @BindView(R.id.tv_know)
        TextView tvKnow;
        @BindView(R.id.tv_know_reason)
        TextView tvKnowReason;
        @BindView(R.id.tv_service_stop)
        TextView tvServiceStop;
        @BindView(R.id.tv_service_finish)
        TextView tvServiceFinish;
        @BindView(R.id.tv_stop_reason)
        TextView tvStopReason;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.ll_function)
        LinearLayout llFunction;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewBinder; they stay null until
            // this line runs.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * 实现类实现的回调接口
     *
     */
    public interface OnItemClickLitener {
        void onScan(int position);
        void onKnow(int position);
        void onKnowReason(int position);
        void onChildDeateil(int position);
        void onStopService(int position);
        void onDeleteOrder(int position);
        void onStopReason(int position);
        void onFinish(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Replaces any earlier listener; the click handlers read this field when tapped, so the latest
     * one set is used.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ViewHolder viewHolder = new ViewHolder(mLayoutInflater.inflate(R.layout.item_worker_reservation_clean, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label uses the 1-based list position, not an order id, e.g. position 0 shows the
        // prefix followed by 1.
        holder.tvOrder.setText("订单"+String.valueOf(position+1));
        holder.tvPlace.setText(list.get(position).address+list.get(position).writeaddress);
        // serve_time is in seconds and is multiplied by 1000 for Date, e.g. 1000 s becomes 1000000
        // ms; the String round trip leaves the value unchanged.
        String serve_time = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).serve_time*1000))));
        holder.tvTime.setText(serve_time);
        // Reset on every bind because the accepted-with-time-left branch hides it and holders are
        // reused.
        holder.llFunction.setVisibility(View.VISIBLE);
        // For a cancelled order, delete is shown, and at most one "know" button appears, depending
        // on end_reason_id and type.
        if (list.get(position).status==-1){
            holder.tvStatus.setText("取消订单");
            holder.tvSaosao.setVisibility(View.GONE);
            holder.tvServiceFinish.setVisibility(View.GONE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvServiceStop.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.vLine.setVisibility(View.GONE);
            if (list.get(position).end_reason_id>0){
                holder.tvKnow.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.VISIBLE);
            }else {
                if (type==-1){
                    holder.tvKnow.setVisibility(View.GONE);
                    holder.tvKnowReason.setVisibility(View.GONE);
                }else {
                    holder.tvKnow.setVisibility(View.VISIBLE);
                    holder.tvKnowReason.setVisibility(View.GONE);
                }
            }
        }else if (list.get(position).status==2||list.get(position).status==3){
            holder.tvStatus.setText("已接单");
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.textcolor));
            // totaltime is the time in seconds from acceptance to service, and urplustime is the
            // time left until service, taken from the current time in ms divided by 1000.
            Long totaltime = list.get(position).serve_time-list.get(position).receivingtime;
            Long urplustime = list.get(position).serve_time-new Date().getTime()/1000;
            // Percent elapsed, computed in long arithmetic and truncated before becoming a float,
            // e.g. total 3600 with 900 left gives 2700*100/3600 = 75.
            float starttime = (totaltime-urplustime)*100/totaltime;
            // Once the service time has passed, the countdown is replaced by the scan and rule
            // actions.
            if (urplustime<0){
                holder.llSurplusTime.setVisibility(View.GONE);
                holder.vLine.setVisibility(View.GONE);
                holder.tvSaosao.setVisibility(View.VISIBLE);
                holder.tvRule.setVisibility(View.VISIBLE);
                holder.tvKnow.setVisibility(View.GONE);
                holder.tvKnowReason.setVisibility(View.GONE);
                holder.tvServiceStop.setVisibility(View.GONE);
                holder.tvServiceFinish.setVisibility(View.GONE);
            }else {
                holder.llSurplusTime.setVisibility(View.VISIBLE);
                // llFunction is hidden here; every bind shows it again before the status branches.
                holder.llFunction.setVisibility(View.GONE);
                holder.tvRule.setVisibility(View.GONE);
                // The duration passed is the remaining seconds converted to milliseconds.
                setAnimation((int) starttime,holder.mProgressBar,100,urplustime*1000);
                // Stops the countdown this TextView was running for an earlier bound order, so the
                // two don't both write into it.
                MyCount tc=(MyCount)leftTimeMap.get(holder.tvSurplusTime);
                if(tc!=null){
                    tc.cancel();
                }
                tc = new MyCount(urplustime*1000, 1000, holder.tvSurplusTime);
                tc.start();
                // Recorded so the next bind of this holder can find and cancel it.
                leftTimeMap.put(holder.tvSurplusTime,tc);
            }
        }else if (list.get(position).status==4){
            holder.tvStatus.setText("已上门");
            holder.tvRule.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvSaosao.setVisibility(View.GONE);
            holder.tvServiceStop.setVisibility(View.VISIBLE);
            holder.tvServiceFinish.setVisibility(View.VISIBLE);
            holder.tvStopReason.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
        }else if (list.get(position).status>4){
            // Among finished orders, a positive end_reason_id marks a terminated service and shows
            // the stop-reason action; otherwise the order is shown as completed.
            if (list.get(position).end_reason_id>0){
                holder.tvStatus.setText("服务终止");
                holder.tvStopReason.setVisibility(View.VISIBLE);
            }else {
                holder.tvStatus.setText("服务完成");
                holder.tvStopReason.setVisibility(View.GONE);
            }
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvRule.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.GONE);
            holder.tvKnowReason.setVisibility(View.GONE);
            holder.llSurplusTime.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            holder.tvSaosao.setVisibility(View.GONE);
            holder.tvServiceStop.setVisibility(View.GONE);
            holder.tvServiceFinish.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so each handler reports the position of the most
        // recent bind; mOnItemClickLitener is called without a check, so it has to be set before
        // any row is clicked.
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
        // A tap on the whole row root opens the order detail through onChildDeateil.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onChildDeateil(position);
            }
        });
        holder.tvSaosao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onScan(position);
            }
        });
        holder.tvServiceStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onStopService(position);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onDeleteOrder(position);
            }
        });
        holder.tvStopReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onStopReason(position);
            }
        });
        holder.tvServiceFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onFinish(position);
            }
        });
    }

    //给进度条设置进度
    private void setAnimation(int start,final ProgressBar view, int max, Long process) {
        // Animates from start to max over process milliseconds; with start 75 and 900000 ms the
        // bar reaches 100 at about the service time.
        ValueAnimator animator = ValueAnimator.ofInt(start,max).setDuration(process);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // getAnimatedValue returns an Integer because the animator was built with ofInt.
                view.setProgress((Integer)valueAnimator.getAnimatedValue());
            }
        });
        animator.start();
    }
    /*
        * 将时间戳转换为时间
        */
    public static String timestampToDate(long time){
        // Creates its own formatter on each call, so this static helper does not use the adapter's
        // sdf.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//要转换的时间格式
        Long timeLong = Long.valueOf(time);
        // time is in seconds, so it is multiplied by 1000 before Date, as in onBindViewHolder.
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }
    @Override
    public int getItemCount() {
        // Reads the list the caller passed in, so the count changes whenever that list changes.
        return list.size();
    }


}
