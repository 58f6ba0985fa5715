/*
 * Lists ClothTypeBean.DataBean entries in a RecyclerView, one text row per entry showing its name,
 * and reports a tapped entry to an optional OnItemClickListener. onCreateViewHolder inflates a row
 * and caches its text view, and onBindViewHolder sets the name and attaches the click handler.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;

import java.util.List;

public class SelectChildAdapter extends RecyclerView.Adapter<SelectChildAdapter.ViewHolder> {
    List<ClothTypeBean.DataBean> mdata;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public SelectChildAdapter(Context mContext, List<ClothTypeBean.DataBean> childClass) {
        this.mdata = childClass;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the row's layout params be resolved
        // against the parent while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_child_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        public ViewHolder(View view) {
            super(view);
            tvItem = (TextView) view.findViewById(R.id.tv_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ClothTypeBean.DataBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvItem.setText(mdata.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The entry is looked up when the click happens, using the position captured
                    // at bind time; with no listener set the click does nothing.
                    mOnItemClickListener.onItemClick(view, mdata.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        Log.d("getItemCount===size()", " mdata.size()====." + mdata.size());
        // Row count equals the size of the list given to the constructor, which the adapter holds
        // by reference.
        return mdata.size();
    }
}
