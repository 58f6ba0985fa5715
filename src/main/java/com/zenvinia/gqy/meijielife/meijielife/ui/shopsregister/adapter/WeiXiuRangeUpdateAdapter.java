/*
 * Shows a list of ranges where any number can be selected, for editing a selection that may
 * already exist. clickItemList maps each selected position to that row's getQuquarters value.
 * Entries placed in it before the rows bind show as selected, because onBindViewHolder reads the
 * map on each bind. A tap toggles the row, adds or removes its entry, and hands the whole range
 * list to the listener.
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

public class WeiXiuRangeUpdateAdapter extends RecyclerView.Adapter<WeiXiuRangeUpdateAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;

    private List<RangeBean> result;

    /**
     * Public so that callers can fill it in advance and read the final selection afterwards. Keys
     * are adapter positions.
     */
    public HashMap<Integer, String> clickItemList = new HashMap<>();

    private ChooseListener  mChooseListener;

    public WeiXiuRangeUpdateAdapter(Context context, List<RangeBean> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.result = list;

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

        // Clears the selected state first, so a recycled holder does not keep its old state,
        // then turns it on when the position is in the selection map.
        holder.range.setSelected(false);
        // Scanning the keys gives the same answer as containsKey(position). The loop stops at the
        // first match.
        Set<Integer> keySet = clickItemList.keySet();
        Iterator<Integer> iterator = keySet.iterator();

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

                // The state is toggled before the map is updated, so put and remove follow the new
                // state. For example, tapping an unselected row 3 adds (3, quarters of row 3).
                holder.range.setSelected(!holder.range.isSelected());
                if (holder.range.isSelected()) {

                    clickItemList.put(position, result.get(position).getQuquarters());
                    if (mOnItemClickLitener != null) {
                        // The listener gets the full result list, not the value that was picked,
                        // so the current selection has to be read from clickItemList.
                        mOnItemClickLitener.onItemClick(v, position, result);
                    }
                } else {
                    clickItemList.remove(position);
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(v, position, result);
                    }
                }

                // A debug log of the tapped position and its quarters value.
                Log.d("weixiuranggeadapter","onclickposition"+position+"result.get(position).getQuquarters()="+result.get(position).getQuquarters());
            }
        });
    }

    @Override
    public int getItemCount() {
        // result must not be null, because its size is read directly.
        return result.size();
    }


    /*//////////////////////////////////////////////////////////////////
    *点击View传递给主类方法
    /////////////////////////////////////////////////////////////////////
    */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, List<RangeBean> list);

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

    public void setChooseListener(ChooseListener chooseListener) {
        this.mChooseListener = chooseListener;
    }

    public interface ChooseListener {
        void choose();
    }
}
