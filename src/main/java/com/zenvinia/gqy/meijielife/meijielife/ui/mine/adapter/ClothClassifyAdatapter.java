/*
 * Binds a list of ClothClassBean.DataBean entries to a RecyclerView, one item_select_clean_type
 * cell per entry showing its name. Each bind attaches a click handler that forwards the tapped
 * view and its position to whichever OnItemClickListener was last set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothClassBean;

import java.util.List;

/**
 * The grid of classes (or units) in the price upload panel: one cell per name; a tap reports the
 * cell to the listener.
 */
public class ClothClassifyAdatapter extends RecyclerView.Adapter<ClothClassifyAdatapter.ViewHolder> {
    /**
     * Held by reference, not copied. A null list counts as empty in getItemCount.
     */
    private List<ClothClassBean.DataBean> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ClothClassifyAdatapter(List<ClothClassBean.DataBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_clean_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        // A new click handler is set on every bind, replacing the one left from the cell's
        // previous entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows inserts and removes made since then. RecyclerView returns
                    // NO_POSITION (-1) when the holder is no longer tied to an entry.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_type_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
