/*
 * Shows a list of ranges where a tap selects one range and clears any range picked before.
 * clickItemList maps the selected position to its getQuquarters value, and callers may fill it
 * before binding. onBindViewHolder sets each row's selected state from that map. A tap toggles the
 * row, updates the map, and reports the position and quarters value to the listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.RangeBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * //抢优惠商户-维修凑价店铺类型-》点击展开
 */

public class WeiXiuRangeUpdateTeyueAdapter extends RecyclerView.Adapter<WeiXiuRangeUpdateTeyueAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;

    private List<RangeBean> result;

    public HashMap<Integer, String> clickItemList = new HashMap<>();

    public WeiXiuRangeUpdateTeyueAdapter(Context context, List<RangeBean> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.result = list;
        // Logs the map size, which is 0 here because the field was just created.
        Log.d("WeiXiuRangeUpdateTey","clickItemList"+clickItemList.size());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder = new ViewHolder(mLayoutInflater.inflate(
                R.layout.item_shopregister_range_select_update, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.range.setText(result.get(position).getDetail());

        // The selected state is reset first, so a recycled holder does not keep the state of its
        // last position.
        holder.range.setSelected(false);

            Set<Integer> keySet = clickItemList.keySet();
            Iterator<Integer> iterator = keySet.iterator();

            // Works the same as containsKey(position), with the scan stopping at the first match.
            while (iterator.hasNext()){
                int selectedPosition = iterator.next();
                if (position == selectedPosition){
                    holder.range.setSelected(true);
                    break;
                }
            }

        holder.range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.range.setSelected(!holder.range.isSelected());
                if (holder.range.isSelected()) {

                    // Clearing before the put leaves at most one entry. For example, tapping row 1
                    // and then row 4 leaves only (4, quarters of row 4).
                    clickItemList.clear();
                    clickItemList.put(position, result.get(position).getQuquarters());

                      } else {
                    // Deselecting leaves the map empty whenever this position was the only entry.
                    clickItemList.remove(position);
                    }

                if (mOnItemClickLitener != null) {
                    // Called for both select and deselect. The receiver can tell which one
                    // happened from v.isSelected().
                    mOnItemClickLitener.onItemClick(v, position, result.get(position).getQuquarters());
                }

            }
        });
    }



    @Override
    public int getItemCount() {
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
