/*
 * Adapts the screen's CleanTimeLength list to a RecyclerView. Each row inflates
 * item_special_timelength, shows the entry's name, and forwards edit and delete taps with the
 * row's current position. The list reference is shared with the screen, so the screen changes the
 * entries itself and then notifies this adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.CleanTimeLength;

import java.util.List;

/**
 * List of the special service durations (特殊服务时长) of a registration form: each row shows the
 * duration text with an edit and a delete button, which report the row to the listener; the
 * screen changes its list and refreshes.
 */
public class SpecialTimeLengthAdapter extends RecyclerView.Adapter<SpecialTimeLengthAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The screen's own list, held by reference; null counts as empty.
     */
    private List<CleanTimeLength> list;
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onDelete(int position);

        void onEdit(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public SpecialTimeLengthAdapter(Context context, List<CleanTimeLength> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without being attached, so the RecyclerView adds the row itself
        // and the layout params come from parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_special_timelength, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTimeLength.setText(list.get(position).name);
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // Reads getAdapterPosition at click time instead of the bound position, so the
                    // index stays current after an item above is removed and notified. While an
                    // update is pending it is RecyclerView.NO_POSITION (-1), which the listener
                    // must check.
                    mOnItemClickLitener.onEdit(holder.getAdapterPosition());
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTimeLength;
        TextView tvEdit;
        TextView tvDelete;

        /**
         * Looks the three views up once per row, so binding doesn't search the layout again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvTimeLength = (TextView) itemView.findViewById(R.id.tv_special_timelength);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_special_edit);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_special_delete);
        }
    }
}
