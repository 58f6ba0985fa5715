/*
 * Shows each BigMoneyOrderData record as a booking card in a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates item_booking_room, and ViewHolder looks up the child views once per
 * inflated row. onBindViewHolder fills the texts from the record at that position and turns its
 * second-based timestamps into text through timestampToDate. It then picks which commission
 * sections are visible from the record's status (1 to 5), and for status 5 also from whether
 * applytime is positive. The constructor's from value chooses which remark fills the pickup-info
 * text. Button taps go out with the row position to the single OnItemClickLitener, which must be
 * set through setOnItemClickLitener before any tap arrives.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyOrderData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BookingRoomAdapter extends RecyclerView.Adapter<BookingRoomAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mLayoutInflater;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * The constructor replaces this empty default with the caller's reference, so getItemCount and
     * onBindViewHolder read the caller's list directly; it must be non-null, and the caller's
     * changes appear only after the usual RecyclerView notify calls.
     */
    private List<BigMoneyOrderData> list = new ArrayList<>();
    /**
     * Picks the source of tvgetinfo: 1 uses big_money_remark, and any other value, including 0,
     * uses cooperation_remark.
     */
    private int from;
    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public BookingRoomAdapter(Context context, int from, List<BigMoneyOrderData> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_booking_room, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count is read from the caller's list at each call.
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Numbering is 1-based, so position 0 shows 预约看房1 and position 4 shows 预约看房5.
        holder.tvRoomNum.setText("预约看房" + (position + 1));
        holder.tvBookingName.setText("姓名：" + list.get(position).buy_name);
        holder.tvBookingTel.setText("手机号：" + list.get(position).buy_tel);
        holder.tvRecommendName.setText(list.get(position).cooperation_name);//推荐网点
        holder.tvRecommendTel.setText("手机号：" + list.get(position).cooperation_tel);//网点电话
        holder.tvChannelName.setText("姓名：" + list.get(position).ditch_name);
        // Both views show ditch_name, each with its own label; the layout decides which one the
        // user sees.
        holder.tvQdName.setText("渠道人员：" + list.get(position).ditch_name);
        holder.tvChannelTel.setText("手机号：" + list.get(position).ditch_tel);

        // The record's times are in seconds; a field of 0 formats as the epoch instant, not as an
        // empty string.
        String applytime = timestampToDate(list.get(position).applytime);
        String updatetime = timestampToDate(list.get(position).updatetime);
        String creattime = timestampToDate(list.get(position).createtime);
        String agreetime = timestampToDate(list.get(position).agreetime);

        // These two texts are written for every status; llFinish, shown only under status 5,
        // decides whether they are seen.
        holder.tvFinishTime.setText("确认已领取佣金时间：" + agreetime);
        holder.tvCreateTime.setText("预约看房人提交时间：" + creattime);


        if (from ==1){
            holder.tvgetinfo.setText(list.get(position).big_money_remark);//领取方式
        }else {
            holder.tvgetinfo.setText(list.get(position).cooperation_remark);//领取方式
        }

        // Both apply-time views and both remark views get the same text; the status branches below
        // choose which one of each pair is visible.
        holder.tvApplyTime.setText("申请佣金时间:" + applytime);
        holder.tvApplyTime1.setText("申请佣金时间:" + applytime);
        holder.tvRemark.setText("备注：" + list.get(position).remark);
        holder.tvRemark1.setText("备注：" + list.get(position).remark);
        holder.tvEndRemark.setText(list.get(position).end_remark);

        // Holders are recycled, so each branch sets visibility explicitly; a view a branch leaves
        // alone keeps the state from the last record bound to this holder, and a status outside 1
        // to 5 changes no visibility at all.
        if (list.get(position).status == 1) {//系统通知未领取
            holder.llGetmoney.setVisibility(View.VISIBLE);
            holder.tvNoticeGetmoney.setVisibility(View.VISIBLE);
            holder.tvgetinfo.setVisibility(View.GONE);
            holder.llSee.setVisibility(View.GONE);
            holder.tvApplyTime.setVisibility(View.GONE);
            holder.tvApplyTime1.setVisibility(View.GONE);
            holder.tvPassTime.setVisibility(View.GONE);
            holder.tvRemark.setVisibility(View.GONE);
            holder.tvRemark1.setVisibility(View.GONE);
            holder.llSeeDetails.setVisibility(View.GONE);
            holder.llFinish.setVisibility(View.GONE);
            // This background is set under status 1, status 3 and status 5 with applytime of 0,
            // but not under status 2, status 4 or status 5 with applytime above 0.
            holder.llGetmoney.setBackgroundResource(R.drawable.sharpe_bottom_rl_white_gray);
        } else if (list.get(position).status == 2) {//申请中
            holder.llGetmoney.setVisibility(View.GONE);
            holder.llSee.setVisibility(View.VISIBLE);
            // With a remark, status 2 shows it in tvRemark1, while statuses 3, 4 and 5 show it in
            // tvRemark.
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark1.setVisibility(View.GONE);
            } else {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark1.setVisibility(View.VISIBLE);
            }
            holder.tvApplyTime.setVisibility(View.VISIBLE);
            holder.tvApplyTime1.setVisibility(View.GONE);
            holder.tvPassTime.setVisibility(View.GONE);
            holder.llSeeDetails.setVisibility(View.GONE);
            holder.llFinish.setVisibility(View.GONE);
        } else if (list.get(position).status == 3) {
            holder.llGetmoney.setVisibility(View.VISIBLE);
            holder.tvNoticeGetmoney.setVisibility(View.GONE);
            holder.tvgetinfo.setVisibility(View.VISIBLE);
            holder.llSee.setVisibility(View.GONE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            holder.tvApplyTime.setVisibility(View.GONE);
            holder.tvApplyTime1.setVisibility(View.GONE);
            holder.tvPassTime.setText("通知领取佣金时间:" + updatetime);
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark1.setVisibility(View.GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark1.setVisibility(View.GONE);
            }
            holder.llSeeDetails.setVisibility(View.GONE);
            holder.llGetmoney.setBackgroundResource(R.drawable.sharpe_bottom_rl_white_gray);
            holder.llFinish.setVisibility(View.GONE);
        } else if (list.get(position).status == 4) {//已通过
            holder.llGetmoney.setVisibility(View.VISIBLE);
            holder.tvNoticeGetmoney.setVisibility(View.GONE);
            holder.tvgetinfo.setVisibility(View.VISIBLE);
            holder.llSee.setVisibility(View.GONE);
            holder.tvApplyTime.setVisibility(View.GONE);
            holder.tvApplyTime1.setVisibility(View.VISIBLE);
            holder.tvPassTime.setVisibility(View.VISIBLE);
            holder.tvPassTime.setText("佣金审核通过时间:" + updatetime);
            if (TextUtils.isEmpty(list.get(position).remark)) {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark1.setVisibility(View.GONE);
            } else {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark1.setVisibility(View.GONE);
            }
            holder.llSeeDetails.setVisibility(View.VISIBLE);
            holder.llFinish.setVisibility(View.GONE);
        } else if (list.get(position).status == 5) {//确认已领取
            //申请时间》0，审核通过
            holder.llFinish.setVisibility(View.VISIBLE);
            // Status 5 reuses an earlier layout and adds llFinish: applytime 1700 takes this
            // branch and matches status 4, while applytime 0 takes the else branch and matches
            // status 3, with the notice label on tvPassTime.
            if (list.get(position).applytime > 0) {//审核通过
                holder.llGetmoney.setVisibility(View.VISIBLE);
                holder.tvNoticeGetmoney.setVisibility(View.GONE);
                holder.tvgetinfo.setVisibility(View.VISIBLE);
                holder.llSee.setVisibility(View.GONE);
                holder.tvApplyTime.setVisibility(View.GONE);
                holder.tvApplyTime1.setVisibility(View.VISIBLE);
                holder.tvPassTime.setVisibility(View.VISIBLE);
                holder.tvPassTime.setText("佣金审核通过时间:" + updatetime);
                if (TextUtils.isEmpty(list.get(position).remark)) {
                    holder.tvRemark.setVisibility(View.GONE);
                    holder.tvRemark1.setVisibility(View.GONE);
                } else {
                    holder.tvRemark.setVisibility(View.VISIBLE);
                    holder.tvRemark1.setVisibility(View.GONE);
                }
                holder.llSeeDetails.setVisibility(View.VISIBLE);
            } else {
                holder.llGetmoney.setVisibility(View.VISIBLE);
                holder.tvNoticeGetmoney.setVisibility(View.GONE);
                holder.tvgetinfo.setVisibility(View.VISIBLE);
                holder.llSee.setVisibility(View.GONE);
                holder.tvPassTime.setVisibility(View.VISIBLE);
                holder.tvApplyTime.setVisibility(View.GONE);
                holder.tvApplyTime1.setVisibility(View.GONE);
                holder.tvPassTime.setText("通知领取佣金时间:" + updatetime);
                if (TextUtils.isEmpty(list.get(position).remark)) {
                    holder.tvRemark.setVisibility(View.GONE);
                    holder.tvRemark1.setVisibility(View.GONE);
                } else {
                    holder.tvRemark.setVisibility(View.VISIBLE);
                    holder.tvRemark1.setVisibility(View.GONE);
                }
                holder.llSeeDetails.setVisibility(View.GONE);
                holder.llGetmoney.setBackgroundResource(R.drawable.sharpe_bottom_rl_white_gray);
            }
        }

        // Each bind replaces the listener on the recycled view, so a tap reports the position of
        // this bind; the listener field is read at tap time and must be non-null then.
        holder.tvNoticeGetmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onNoticeGetmoney(position);
            }
        });
        holder.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onSee(position);
            }
        });
        // The share text and the share icon lead to the same onShare callback.
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onShare(position);
            }
        });
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onShare(position);
            }
        });
        holder.tvSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onSeeDetails(position);
            }
        });

    }

    /**
     * Caches the row's child views so each bind avoids repeated findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvChannelName;
        private TextView tvChannelTel;
        private TextView tvRoomNum;
        private TextView tvBookingName;
        private TextView tvBookingTel;
        private TextView tvRecommendName;
        private TextView tvRecommendTel;
        private LinearLayout llGetmoney;
        private TextView tvgetinfo;
        private TextView tvNoticeGetmoney;
        private LinearLayout llSee;
        private TextView tvApplyInfo;
        private TextView tvSee;
        private TextView tvApplyTime;
        private TextView tvApplyTime1;
        private TextView tvPassTime;
        private TextView tvShare;
        private ImageView ivShare;
        private TextView tvRemark;
        private TextView tvRemark1;
        private TextView tvQdName;
        private TextView tvCreateTime;
        private LinearLayout llSeeDetails;
        private TextView tvSeeDetails;
        private LinearLayout llFinish;
        private TextView tvFinishTime;
        private TextView tvEndRemark;


        /**
         * Each cast must match the view type declared in item_booking_room, or construction throws
         * ClassCastException.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvChannelName = (TextView) itemView.findViewById(R.id.tv_channel_name);
            tvChannelTel = (TextView) itemView.findViewById(R.id.tv_channel_tel);
            tvRoomNum = (TextView) itemView.findViewById(R.id.tv_room_num);
            tvBookingName = (TextView) itemView.findViewById(R.id.tv_booking_name);
            tvBookingTel = (TextView) itemView.findViewById(R.id.tv_booking_tel);
            tvRecommendName = (TextView) itemView.findViewById(R.id.tv_recommend_name);
            tvRecommendTel = (TextView) itemView.findViewById(R.id.tv_recommend_tel);
            llGetmoney = (LinearLayout) itemView.findViewById(R.id.ll_getmoney);
            tvgetinfo = (TextView) itemView.findViewById(R.id.tv_getinfo);
            tvNoticeGetmoney = (TextView) itemView.findViewById(R.id.tv_notice_getmoney);
            llSee = (LinearLayout) itemView.findViewById(R.id.ll_see);
            tvApplyInfo = (TextView) itemView.findViewById(R.id.tv_apply_info);
            tvSee = (TextView) itemView.findViewById(R.id.tv_see);
            tvApplyTime = (TextView) itemView.findViewById(R.id.tv_apply_time);
            tvApplyTime1 = (TextView) itemView.findViewById(R.id.tv_apply_time_1);
            tvPassTime = (TextView) itemView.findViewById(R.id.tv_pass_time);
            tvShare = (TextView) itemView.findViewById(R.id.tv_share);
            ivShare = (ImageView) itemView.findViewById(R.id.iv_share);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            tvRemark1 = (TextView) itemView.findViewById(R.id.tv_remark1);
            tvQdName = (TextView) itemView.findViewById(R.id.tv_qd_name);
            tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            llSeeDetails = (LinearLayout) itemView.findViewById(R.id.ll_see_details);
            tvSeeDetails = (TextView) itemView.findViewById(R.id.tv_see_details);
            llFinish = (LinearLayout) itemView.findViewById(R.id.ll_finish);
            tvFinishTime = (TextView) itemView.findViewById(R.id.tv_finish_time);
            tvEndRemark = (TextView) itemView.findViewById(R.id.tv_end_remark);

        }


    }

    /**
     * 时间戳转换为日期
     */
    public static String timestampToDate(long time) {
        //时间戳转换时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long timeLong = Long.valueOf(time);
        // Seconds are scaled to milliseconds for Date, so time 60 becomes 60000 ms, one minute
        // after the epoch, and it is formatted in the device's default time zone; a new formatter
        // on each call means no SimpleDateFormat instance is shared between calls.
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }

    //设置回调接口
    public interface OnItemClickLitener {
        /**
         * Called from tvNoticeGetmoney with the bound row position.
         */
        void onNoticeGetmoney(int position);

        /**
         * Called from tvSee.
         */
        void onSee(int position);

        /**
         * Called from both tvShare and ivShare.
         */
        void onShare(int position);

        /**
         * Called from tvSeeDetails.
         */
        void onSeeDetails(int position);
    }

    /**
     * One listener serves every row; since taps read this field when they happen, replacing it
     * also redirects rows that are already bound.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
