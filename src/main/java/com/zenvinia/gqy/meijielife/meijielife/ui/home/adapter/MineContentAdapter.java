/*
 * Shows a list of MineContentBean rows, each with a title and a drawable icon from the
 * context_item layout, plus a tv_msg_num indicator whose visibility is decided per row from three
 * flags. The flags come from the constructor or the setters. The setters only store values, so the
 * list must be rebound, for example through notifyDataSetChanged, before a change shows. Clicks on
 * a row go to an optional OnItemClickListener along with the row's bound position and holder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.MineContentBean;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.widget.BadgeView;

import java.util.List;

/**
 * 功能：个人主页内容
 */
public class MineContentAdapter extends RecyclerView.Adapter<MineContentAdapter.ViewHolder> {
    private Context mContext;
    private List<MineContentBean> mdata;
    /**
     * Drives the indicator on row 2 only.
     */
    boolean hasMessage;
    /**
     * Together with hasproject, drives the indicator on row 3; if either one is true, the
     * indicator is visible.
     */
    boolean shopmessage;
    boolean hasproject;
    private BadgeView badgeView;

    public MineContentAdapter(List<MineContentBean> mdata, Context context, boolean hasMessage,boolean shopmessage,boolean hasproject) {
        super();
        this.mdata = mdata;
        this.mContext = context;
        this.hasMessage = hasMessage;
        this.shopmessage=shopmessage;
        this.hasproject=hasproject;
        Log.d("MineContentAdapboolean", "DYM111hasMessage()111111111111 " + hasMessage);

    }

    /**
     * Only stores the flag; nothing is redrawn until row 2 is bound again.
     */
    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public void setShopmessage(boolean shopmessage){
        this.shopmessage=shopmessage;
    }
    public void setHasproject(boolean hasproject) {
        this.hasproject = hasproject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /**
         * 绑定item布局文件
         */
        View view = LayoutInflater.from(mContext).inflate(R.layout.context_item, parent, false);
        /**
         * 得到RecyclerView.ViewHolder
         */
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ViewHolder holder);
    }

    /**
     * Null until setOnItemClickListener is called; until then, clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 绑定item数据并设置点击监听
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //根据索引对item进行数据相应设置
        holder.mTextView.setText(mdata.get(position).getTitle());
        holder.image_pic.setImageDrawable(mdata.get(position).getUrl());
        Log.d("MineContentAdapter", "hasMessage() " + hasMessage);
        // Positions are fixed. Row 2 follows hasMessage, row 3 follows shopmessage and hasproject,
        // and every other row hides the indicator.
        if (position == 2) {
            Log.d("MineContentAdapter222", "DYM111hasMessage() " + hasMessage);
            if (hasMessage) {
                holder.mTextnumber.setVisibility(View.VISIBLE);
            } else {
                holder.mTextnumber.setVisibility(View.INVISIBLE);
            }
        } else if (position == 3) {
            Log.d("MineContentAdapter111", "DYM111hasMessage() " + hasMessage);
            if (shopmessage) {
                holder.mTextnumber.setVisibility(View.VISIBLE);
            } else {
                holder.mTextnumber.setVisibility(View.INVISIBLE);
            }
            // This check gives row 3 its final visibility, so the result is the OR of both flags;
            // for example, shopmessage false and hasproject true still shows the indicator.
            if(shopmessage || hasproject){
                holder.mTextnumber.setVisibility(View.VISIBLE);
            }else {
                holder.mTextnumber.setVisibility(View.INVISIBLE);
            }
        } else {
            // Hiding explicitly matters because holders are recycled; a holder that showed the
            // indicator on row 2 or 3 would otherwise keep it when reused for another row.
            holder.mTextnumber.setVisibility(View.INVISIBLE);
        }
        /**
         * 如果设置了回调，则设置点击事件
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional; without one, a click does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, holder);
                }
            }
        });
    }

    /**
     * Builds a BadgeView anchored to the holder's flayout, in the bg_app color and pinned
     * top-right, then reads two stored booleans. If either HASNEWMESSAGE_MYMESSAGE or
     * hasnewproject is true, the badge is set not to hide when it has no value. Each call replaces
     * the BadgeView held in badgeView.
     */
    private void setHongDian(ViewHolder holder) {
        badgeView = new BadgeView(mContext);
        badgeView.setTargetView(holder.flayout);
        badgeView.setBackground(DeviceUtil.dp2px(mContext, 10), mContext.getColor(R.color.bg_app));
        badgeView.setTextColor(mContext.getResources().getColor(R.color.bg_app));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width and height are both set to 10dp converted to pixels, which overrides the
        // WRAP_CONTENT passed to the constructor.
        params.width = params.height = (DeviceUtil.dp2px(mContext, 10));
        badgeView.setLayoutParams(params);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
        boolean hasMessage = SharedPreferences.getInstance().getBoolean("HASNEWMESSAGE_MYMESSAGE", false);
        boolean hasnewproject=SharedPreferences.getInstance().getBoolean("hasnewproject", false);
        if (hasMessage) {
            badgeView.setHideOnNull(false);
        }
        if (hasnewproject) {
            badgeView.setHideOnNull(false);
        }
    }

    /**
     * 得到数据集个数
     */
    @Override
    public int getItemCount() {
        // The count is the size of the list given to the constructor, which the adapter holds by
        // reference, so changes made to that list by the caller show up here.
        Log.d("getItemCount===size()", " mdata.size()====." + mdata.size());
        return mdata.size();
    }

    /**
     * Looks up the row's views by id once, so binding does not search the layout again for each
     * row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public TextView mTextnumber;
        private View itemView;
        public ImageView image_pic;
        private RelativeLayout flayout;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            mTextView = (TextView) view.findViewById(R.id.tv_title);
            mTextnumber = (TextView) view.findViewById(R.id.tv_msg_num);
            image_pic = (ImageView) view.findViewById(R.id.image_pic);
            flayout = (RelativeLayout) view.findViewById(R.id.flayout);
        }
    }

}
