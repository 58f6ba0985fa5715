/*
 * Draws a vertical timeline of status entries in a RecyclerView. Each row shows a formatted time,
 * the status content and a remark that appears only when present. Position 0 is highlighted with a
 * 15dp green dot 40dp from the top, bg_unopen text color, and a connecting line that starts below
 * the dot. Every other row gets a 5dp gray dot 43dp from the top, bg_register_normal_new text, and
 * a line spanning the full height. Rows are bound on each scroll, so every branch resets all the
 * layout and color it touches.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.StatusBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StatusFollowAdapter extends RecyclerView.Adapter<StatusFollowAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;
    private int from;

    public  static  boolean isFirst=false;


    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    List<StatusBean.DataBean> list;


    public StatusFollowAdapter(Context context, List<StatusBean.DataBean> list) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public StatusFollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化自定义的布局并实例化VH类返回
        return new StatusFollowAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_status_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(final StatusFollowAdapter.ViewHolder holder, final int position) {
        // 绑定数据，createtime 以秒为单位
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is in seconds. Multiplying by the long literal 1000L makes the product a
        // long, so 1500000000 becomes 1500000000000 milliseconds without int overflow. The round
        // trip through String.valueOf and Long.parseLong yields the same number.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
        holder.tvTime.setText(createTime);

        holder.tvStatus.setText(list.get(position).getContent());

        // The remark is shown only when non-empty. The else branch hides it again, so a recycled
        // row does not show the previous entry's remark.
        if(!TextUtils.isEmpty(list.get(position).getRemark())){
            holder.tv_tip.setVisibility(View.VISIBLE);
            holder.tv_tip.setText(list.get(position).getRemark());
        }else{
            holder.tv_tip.setVisibility(View.GONE);
        }

        // Both branches replace the dot's and the line's layout params outright. A holder first
        // bound at position 0 therefore loses the large dot and the BELOW rule when reused
        // elsewhere.
        if (position == 0) {
            holder.ivStatus.setImageResource(R.drawable.shape_circle_logistics_green);
            // dip2px converts the dp sizes to pixels for this screen's density before they go into
            // the params.
            RelativeLayout.LayoutParams pointParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15));
            pointParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            pointParams.setMargins(0, DensityUtil.dip2px(context, 40), 0, 0);
            holder.ivStatus.setLayoutParams(pointParams);
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.bg_unopen));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.bg_unopen));

            RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context, 1), RelativeLayout.LayoutParams.MATCH_PARENT);
            // Anchoring the line below the dot keeps it from rising above the first entry. Later
            // rows let the line run the whole height, so the segments join up.
            lineParams.addRule(RelativeLayout.BELOW, R.id.iv_status);
            lineParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.ivLine.setLayoutParams(lineParams);
        } else {
            holder.ivStatus.setImageResource(R.drawable.shape_circle_logistics_gray);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5));
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.setMargins(0, DensityUtil.dip2px(context, 43), 0, 0);
            holder.ivStatus.setLayoutParams(lp);
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.bg_register_normal_new));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.bg_register_normal_new));

            RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context, 1), RelativeLayout.LayoutParams.MATCH_PARENT);
            lineParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.ivLine.setLayoutParams(lineParams);
        }


    }

    @Override
    public int getItemCount() {
        // 返回数据的长度
        return list.size();
    }

    /**
     * Views are found once per created holder, so binding does not search the hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivStatus;
        ImageView ivLine;
        RelativeLayout rlLeft;
        TextView tvStatus;
        TextView tvTime;
        TextView tv_tip;

        public ViewHolder(View itemView) {
            super(itemView);
            // 获得布局上的控件
            ivStatus = itemView.findViewById(R.id.iv_status);
            ivLine = itemView.findViewById(R.id.iv_line);
            rlLeft = itemView.findViewById(R.id.rl_left);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.tv_time);
            tv_tip=itemView.findViewById(R.id.tv_tip);
        }
    }

    public interface OnItemClickLitener {
        void onItemDelete(int groupPosition, int childPosition);
        void onOrderAgain(int groupPosition, int childPosition, int from);
        void onCancleOrder(int groupPosition, int childPosition);
        void onItemComment(int groupPosition, int childPosition);
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
