/*
 * Binds a list of videos to a RecyclerView of cover cells built from the shared item_cover layout.
 * Each cell shows the thumbnail, loaded through Glide, and the video's time text. A tap on a cell
 * is passed to the optional OnItemClickListener together with the cell's position and Video item.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Video;

import java.util.List;

/**
 * 视频adapter
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context mContext;
    private List<Video> mList;
    /**
     * Optional. The click handler reads this field at tap time, so a listener set after binding
     * still receives taps, and taps are ignored while it is null.
     */
    private OnItemClickListener<Video> onItemClickListener;

    public VideoAdapter(Context context, List<Video> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cover, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int p) {
        if (holder != null) {
            // The holder's own position is used instead of p. It can be -1 or outside the list
            // while changes are pending, and in that case the range check skips binding rather
            // than indexing the list.
            final int position = holder.getAdapterPosition();
            if (position >= 0 && position < mList.size()) {
                final Video item = mList.get(position);

                Glide.with(mContext).load(item.pic).into(holder.cover);
                // checkString turns a null time into an empty string, so the label never shows the
                // text "null".
                holder.duration.setText(Utils.checkString(item.time));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(v, position, item);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<Video> listener) {
        onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView duration;

        public ViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.cover);
            duration = itemView.findViewById(R.id.duration);

        }

    }

}
