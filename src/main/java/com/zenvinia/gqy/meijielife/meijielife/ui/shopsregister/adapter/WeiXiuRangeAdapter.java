/*
 * Shows a list of ranges where any number can be selected. Each row's TextView toggles its
 * selected state on a tap. clickItemList maps each selected position to that row's getQuquarters
 * value. onBindViewHolder restores the selected state from the map. The listener hears about every
 * toggle, with the position and its quarters value.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.RangeBean;

import java.util.HashMap;
import java.util.List;

/**
 * //抢优惠商户-维修凑价店铺类型-》点击展开
 */

public class WeiXiuRangeAdapter extends RecyclerView.Adapter<WeiXiuRangeAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;

    private List<RangeBean> result;

    /**
     * The map is public so the caller can read the selected positions and their quarters values.
     */
    public HashMap<Integer,String> clickItemList = new HashMap<>();
    public boolean flag[];

    public WeiXiuRangeAdapter(Context context, List<RangeBean> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.result = list;
        // list must not be null, since its size is read here. flag gets one slot per row.
        flag = new boolean[list.size()];

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder = new ViewHolder(mLayoutInflater.inflate(
                R.layout.item_shopregister_range_select, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.range.setText(result.get(position).getDetail());
        // The position is stored on the view so the click handler can read it back as tag.
        holder.range.setTag(position);

        clickItemList.keySet();
        // The selected state is set on every bind, so a recycled holder shows the state of its new
        // position and not the one it had before.
        if (clickItemList.containsKey(position)) {
            holder.range.setSelected(true);
        } else {
            holder.range.setSelected(false);
        }

        holder.range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int tag = (int) v.getTag();

                // The state is toggled first and the map is then updated to match the new state.
                // For example, a first tap on row 2 puts (2, quarters of row 2), and a second tap
                // removes key 2.
                holder.range.setSelected(!holder.range.isSelected());
                if (holder.range.isSelected()) {
                    // tag and position are equal here because both come from the same bind, so the
                    // check and the put use the same key.
                    if (!clickItemList.containsKey(tag)) {
                        clickItemList.put(position, result.get(position).getQuquarters());
                    }

                } else {
                    if (clickItemList.containsKey(tag)) {
                        clickItemList.remove(position);
                    }
                }


                if (mOnItemClickLitener != null) {
                    // This is called for both select and deselect. v.isSelected() tells the
                    // receiver which way the toggle went.
                    mOnItemClickLitener.onItemClick(v, position, result.get(position).getQuquarters());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Relies on result not being null, as the constructor also does.
        return result.size();
    }


    /*//////////////////////////////////////////////////////////////////
    *点击View传递给主类方法
    /////////////////////////////////////////////////////////////////////
    */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, String quarters);

    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /*//////////////////////////////////////////////////////////////////
    *ViewHolder定义
     /////////////////////////////////////////////////////////////////////
    */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView range;

        public ViewHolder(View itemView) {
            super(itemView);
            range = (TextView) itemView.findViewById(R.id.tv_range);
        }
    }
}
