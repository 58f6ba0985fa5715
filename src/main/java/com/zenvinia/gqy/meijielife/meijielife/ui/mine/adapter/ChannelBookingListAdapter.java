/*
 * Binds the same BigMoneyOrderData records into item_channel_booking_room rows, with viewer,
 * outlet and channel texts and a set of action controls. onBindViewHolder writes the texts,
 * formats createtime and applytime from seconds through timestampToDate, then sets visibilities
 * from from and the record's status (1 to 5). With from equal to 1, the share area is shown, along
 * with the notice button under status 1 and the view button under status 2; statuses 3 to 5 show
 * the progress button instead. Taps are forwarded with the row position to the OnItemClickLitener
 * given to setOnItemClickLitener, which must be set before any tap.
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

public class ChannelBookingListAdapter extends RecyclerView.Adapter<ChannelBookingListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mLayoutInflater;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * The constructor swaps in the caller's list reference, which must be non-null because
     * getItemCount reads its size.
     */
    private List<BigMoneyOrderData> list = new ArrayList<>();
    /**
     * Fixed per adapter; 1 shows the share area and lets status 1 and 2 show their action buttons,
     * and any other value hides them.
     */
    private int from;
    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public ChannelBookingListAdapter(Context context, int from, List<BigMoneyOrderData> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_channel_booking_room, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row labels start at 1, so position 2 reads 预约看房3.
        holder.tvRoomNum.setText("预约看房" + (position + 1));
        holder.tvBookingName.setText("看房人姓名：" + list.get(position).buy_name);
        holder.tvBookingTel.setText("看房人电话：" + list.get(position).buy_tel);

        // Both fields are seconds; an applytime of 0 still formats, as the epoch instant.
        String applytime = timestampToDate(list.get(position).applytime);
        String creattime = timestampToDate(list.get(position).createtime);

        holder.tvBookingTime.setText("看房人提交时间：" + creattime);
        holder.tvRecommendName.setText("推荐网点：" + list.get(position).cooperation_name);
        holder.tvRecommendTel.setText("网点电话：" + list.get(position).cooperation_tel);
        // The channel name is written when ditch_name is non-empty, and cleared otherwise.
        if (!TextUtils.isEmpty(list.get(position).ditch_name)) {
            holder.tvChannelName.setText("渠道人员：" + list.get(position).ditch_name);
        } else {
            // A recycled holder may still hold the previous record's channel text, so it is
            // cleared explicitly.
            holder.tvChannelName.setText("");
        }

        // This text is set for every status; llInfo, shown only under status 2, decides whether it
        // is seen.
        holder.tvApplyTime.setText("申请佣金时间:" + applytime);

        if (from == 1) {//仅 from 为 1 时显示分享按钮
            holder.llShare.setVisibility(View.VISIBLE);
        } else {
            holder.llShare.setVisibility(View.GONE);
        }


        // Every branch sets all five status views, so nothing carries over from a recycled holder;
        // a status outside 1 to 5 leaves them as last bound.
        if (list.get(position).status == 1) {//系统通知未领取
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llInfo.setVisibility(View.GONE);
            holder.tvSeeProgress.setVisibility(View.GONE);
            if (from == 1) {
                holder.tvSee.setVisibility(View.GONE);
                holder.tvNoticeGetmoney.setVisibility(View.VISIBLE);
            } else {
                holder.tvSee.setVisibility(View.GONE);
                holder.tvNoticeGetmoney.setVisibility(View.GONE);
            }


        } else if (list.get(position).status == 2) {//申请中
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llInfo.setVisibility(View.VISIBLE);
            holder.tvSeeProgress.setVisibility(View.GONE);
            if (from == 1) {
                holder.tvSee.setVisibility(View.VISIBLE);
                holder.tvNoticeGetmoney.setVisibility(View.GONE);
            } else {
                holder.tvSee.setVisibility(View.GONE);
                holder.tvNoticeGetmoney.setVisibility(View.GONE);
            }

        } else if (list.get(position).status == 3) {
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llInfo.setVisibility(View.GONE);
            holder.tvNoticeGetmoney.setVisibility(View.GONE);
            holder.tvSeeProgress.setVisibility(View.VISIBLE);
            holder.tvSee.setVisibility(View.GONE);
        } else if (list.get(position).status == 4) {//已通过
            holder.ivHasGetmoney.setVisibility(View.GONE);
            holder.llInfo.setVisibility(View.GONE);
            holder.tvNoticeGetmoney.setVisibility(View.GONE);
            //查看进度按钮显示出来
            holder.tvSeeProgress.setVisibility(View.VISIBLE);
            holder.tvSee.setVisibility(View.GONE);
        } else if (list.get(position).status == 5) {
            // Status 5 adds the received badge to the status 4 layout.
            holder.ivHasGetmoney.setVisibility(View.VISIBLE);
            holder.llInfo.setVisibility(View.GONE);
            holder.tvNoticeGetmoney.setVisibility(View.GONE);
            //查看进度按钮显示出来
            holder.tvSeeProgress.setVisibility(View.VISIBLE);
            holder.tvSee.setVisibility(View.GONE);
        }


        // Rebinding replaces each listener, so a tap reports this bind's position; the listener
        // field is read at tap time.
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
        // The whole share area is the tap target, not a single child view.
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onShare(position);
            }
        });


        // The progress button reports through onSeeDetails; the interface has no separate progress
        // callback.
        holder.tvSeeProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onSeeDetails(position);
            }
        });

    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRoomNum;
        private LinearLayout llShare;
        private TextView tvBookingName;
        private TextView tvBookingTel;
        private TextView tvBookingTime;
        private TextView tvRecommendName;
        private TextView tvRecommendTel;
        private TextView tvChannelName;
        private ImageView ivHasGetmoney;
        private LinearLayout llInfo;
        private TextView getTvApplyInfo;
        private TextView tvApplyTime;
        private TextView tvNoticeGetmoney;
        private TextView tvSeeProgress;
        private TextView tvSee;


        /**
         * Each cast must match the view type in item_channel_booking_room, or construction throws
         * ClassCastException.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvRoomNum = (TextView) itemView.findViewById(R.id.tv_room_num);
            llShare = (LinearLayout) itemView.findViewById(R.id.ll_share);
            tvBookingName = (TextView) itemView.findViewById(R.id.tv_booking_name);
            tvBookingTel = (TextView) itemView.findViewById(R.id.tv_booking_tel);
            tvBookingTime = (TextView) itemView.findViewById(R.id.tv_booking_time);
            tvRecommendName = (TextView) itemView.findViewById(R.id.tv_recommend_name);
            tvRecommendTel = (TextView) itemView.findViewById(R.id.tv_recommend_tel);
            tvChannelName = (TextView) itemView.findViewById(R.id.tv_channel_name);
            ivHasGetmoney = (ImageView) itemView.findViewById(R.id.iv_has_getmoney);
            llInfo = (LinearLayout) itemView.findViewById(R.id.ll_info);
            getTvApplyInfo = (TextView) itemView.findViewById(R.id.tv_apply_info);
            tvApplyTime = (TextView) itemView.findViewById(R.id.tv_apply_time);
            tvNoticeGetmoney = (TextView) itemView.findViewById(R.id.tv_notice_getmoney);
            tvSeeProgress = (TextView) itemView.findViewById(R.id.tv_see_progress);
            tvSee = (TextView) itemView.findViewById(R.id.tv_see);

        }


    }

    /**
     * 时间戳转换为日期
     */
    public static String timestampToDate(long time) {
        //时间戳转换时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long timeLong = Long.valueOf(time);
        // Seconds become milliseconds, so 3600 becomes 3600000 ms, one hour after the epoch,
        // formatted in the default time zone.
        String dateTime = simpleDateFormat.format(new Date(timeLong * 1000));
        return dateTime;
    }

    //设置回调接口
    public interface OnItemClickLitener {
        /**
         * Fired by tvNoticeGetmoney, which is shown under status 1 when from is 1.
         */
        void onNoticeGetmoney(int position);

        /**
         * Fired by tvSee, which is shown under status 2 when from is 1.
         */
        void onSee(int position);

        /**
         * Fired by the llShare area.
         */
        void onShare(int position);

        /**
         * Fired by tvSeeProgress, which is shown under statuses 3, 4 and 5.
         */
        void onSeeDetails(int position);
    }

    /**
     * Stores the one listener shared by all rows; replacing it affects rows already on screen.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
