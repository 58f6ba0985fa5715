/*
 * Binds a list of a teacher's works to a RecyclerView of cover cells. Each cell shows only the
 * work's image, loaded from its url through Glide. A tap on a cell is forwarded to the optional
 * OnItemClickListener with the cell's position and Work item.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Work;

import java.util.List;

/**
 * 教学个人作品 WorkAdapter
 */
public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.ViewHolder> {
    private Context mContext;
    private List<Work> mList;
    private OnItemClickListener<Work> onItemClickListener;

    public WorkAdapter(Context context, List<Work> list) {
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
            // The adapter position can be -1 or stale while changes are pending, so the range
            // check below prevents indexing outside mList.
            final int position = holder.getAdapterPosition();
            if (position >= 0 && position < mList.size()) {
                final Work item = mList.get(position);

                Glide.with(mContext).load(item.url).into(holder.cover);
                // The handler captures the position and item of this bind. Rebinding the holder
                // later installs a new handler with fresh values.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reading the field at tap time means a listener set after binding still
                        // works, and a null listener makes taps do nothing.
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

    public void setOnItemClickListener(OnItemClickListener<Work> listener) {
        onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        TextView duration;

        public ViewHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.cover);
            duration = itemView.findViewById(R.id.duration);
            // item_cover also serves the video list, so its duration label is hidden for works.
            duration.setVisibility(View.GONE);
        }

    }

}
