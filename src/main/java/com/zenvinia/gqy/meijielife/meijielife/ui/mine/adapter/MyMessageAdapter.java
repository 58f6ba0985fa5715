/*
 * Shows message records in a RecyclerView, one item_my_msg row per MyMessageBean.DataBean, with a
 * Glide-loaded avatar, a name with a suffix, the alert text and the day the record was created.
 * The caller fills rows through setList and registers a callback through setOnItemClickLitener.
 * onBindViewHolder then wires each row's root so a tap calls onMsgClick and a long-press calls
 * onItemDelete. The static isFirst flag is shared by every instance of this adapter and is set
 * back to true on each bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.MyMessageBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * onBindViewHolder sets this to true and the long-press handler sets it to false after
     * reporting, so later long-presses are ignored until some row is bound again.
     */
    public static boolean isFirst = true;

    /**
     * getItemCount reads its size, so it must not be null; setList swaps the reference and getList
     * returns the live list.
     */
    List<MyMessageBean.DataBean> list = new ArrayList<>();

    public List<MyMessageBean.DataBean> getList() {
        return list;
    }

    public void setList(List<MyMessageBean.DataBean> list) {
        this.list = list;
    }

    public MyMessageAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_my_msg, null));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        isFirst = true;
        // DiskCacheStrategy.RESULT keeps the cropped image on disk rather than the downloaded
        // source.
        Glide.with(context).load(list.get(position).getHeadurl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.ivHeader);
        // String.valueOf compares getSex as text; "0" picks the first suffix and any other value
        // picks the second.
        holder.tvShopName.setText(list.get(position).getMname() + (String.valueOf(list.get(position).getSex()).equals("0") ? "阿姨" : "师傅"));
        holder.tvMsgTitle.setText(list.get(position).getAlertMsg());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Createtime is in seconds; the 1000L operand makes a long millisecond value for Date,
        // e.g. 90 becomes 90000, formatted as a day in the device time zone.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
        holder.tvMsgTime.setText(createTime);

        // Returning true consumes the long-press, so no normal click follows it.
        holder.activityRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Reports only when a listener is set and no delete has been reported since the
                // last bind.
                if (null != mOnItemClickLitener&&isFirst) {
                    mOnItemClickLitener.onItemDelete( position);
                    isFirst = false;
                }
                return true;
            }
        });

        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickLitener) {
                    // Position is the one captured at bind time; the record is read from the list
                    // when tapped.
                    mOnItemClickLitener.onMsgClick(position, list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private OnItemClickLitener mOnItemClickLitener;

    /**
     * 声明接口
     */
    public interface OnItemClickLitener {
        void onItemDelete(int position);
        void onMsgClick(int position,MyMessageBean.DataBean msgBean);
    }

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        mOnItemClickLitener = OnItemClickLitener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView ivHeader;
        ImageView ivIntoMsg;
        TextView tvMsgTime;
        TextView tvShopName;
        TextView tvMsgTitle;
        LinearLayout activityRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeader = (RoundImageView) itemView.findViewById(R.id.iv_header);
            ivIntoMsg = (ImageView) itemView.findViewById(R.id.iv_into_msg);
            tvMsgTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
            activityRoot = (LinearLayout) itemView.findViewById(R.id.activityRoot);
        }
    }

}
