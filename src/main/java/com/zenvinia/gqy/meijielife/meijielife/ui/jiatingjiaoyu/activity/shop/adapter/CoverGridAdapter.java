/*
 * RecyclerView adapter that shows items as covers with a delete mark and reports taps and delete
 * taps to listeners. It keeps the caller's list rather than a copy. So onItemMove's reordering is
 * visible to the caller directly, and any change the caller makes must be followed by a notify
 * call. Subclasses only fill the cover and length views through bindCover.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * The shop's pictures or videos in a grid: a cover, a delete mark; drag to reorder. The subclass
 * fills the cover (and the length text) of an item.
 */
public abstract class CoverGridAdapter<T> extends RecyclerView.Adapter<CoverGridAdapter.ViewHolder> {

    protected Context mContext;
    private List<T> mList;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemClickListener<T> onItemDeleteListener;

    protected CoverGridAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    /** Shows the item's cover picture and its length (or hides the length). */
    protected abstract void bindCover(ViewHolder holder, T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cover_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int index) {
        // The holder's adapter position is used instead of the index argument. When that position
        // is out of range, for example RecyclerView.NO_POSITION (-1) while a change is pending,
        // the row is left unbound.
        final int position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size()) {
            return;
        }
        final T item = mList.get(position);
        bindCover(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read again at click time, so after a drag the listener gets
                    // the row's current position. The item is still the one captured at bind time.
                    onItemClickListener.onClick(v, holder.getAdapterPosition(), item);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteListener != null) {
                    // This works like the tap: current position, bound item. Removing the item
                    // from the list and notifying the adapter is left to the listener.
                    onItemDeleteListener.onClick(v, holder.getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Moves the item at from to to (a drag in the grid); the new order is what the sort request
     * sends.
     */
    public void onItemMove(int from, int to) {
        // Out-of-range indices are ignored, and the adapter is not notified.
        if (from < 0 || to < 0 || from >= mList.size() || to >= mList.size()) {
            return;
        }
        // Swapping neighbors one step at a time shifts the items in between by one. For example,
        // moving from 1 to 3 on [A,B,C,D] gives [A,C,D,B], the same as removing at from and
        // inserting at to.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            // In the backward case, moving from 3 to 1 on [A,B,C,D] gives [A,D,B,C].
            for (int i = from; i > to; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }
        // A single notifyItemMoved matches the list change, so RecyclerView animates one move
        // instead of rebinding every row.
        notifyItemMoved(from, to);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemClickListener<T> listener) {
        onItemDeleteListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView duration;
        ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            duration = (TextView) itemView.findViewById(R.id.duration);
            delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
