/*
 * Shows a homework's attachments as a RecyclerView of item_cover tiles. Type 2 attachments load
 * getPic as the cover and show a duration label taken from getTime. Every other type loads getUrl
 * directly and hides the label. A tap passes the adapter position and the attachment to the
 * optional listener, which is read at click time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;

import java.util.List;

/**
 * 作业附件Adapter
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeWork.Accessory> mList;
    private boolean editable = true;
    private OnItemClickListener<HomeWork.Accessory> onItemClickListener;

    public PictureAdapter(Context context, List<HomeWork.Accessory> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cover, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        if (holder == null) {
            return;
        }
        // Uses the holder's current adapter position instead of the index argument, and returns
        // early when it is NO_POSITION (-1) or past the end of the list, leaving the tile
        // unchanged.
        final int position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size()) {
            return;
        }

        final HomeWork.Accessory item = mList.get(position);
        // Utils.checkString guards the time text. The duration view's visibility is set in both
        // branches because a recycled tile keeps the previous state.
        if (item.getType() == 2) {
            Glide.with(mContext)
                    .load(item.getPic())
                    .into(holder.cover);
            holder.duration.setVisibility(View.VISIBLE);
            holder.duration.setText(Utils.checkString(item.getTime()));
        } else {
            Glide.with(mContext)
                    .load(item.getUrl())
                    .into(holder.cover);
            holder.duration.setVisibility(View.GONE);
        }

        // Replaced on each bind so the captured position and item belong to the attachment now
        // shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<HomeWork.Accessory> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView duration;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            duration = (TextView) itemView.findViewById(R.id.duration);
        }
    }
}
