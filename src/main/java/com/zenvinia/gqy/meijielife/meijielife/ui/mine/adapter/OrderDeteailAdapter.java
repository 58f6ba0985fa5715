/*
 * Shows one row per clothing line of an order in a BaseAdapter, with category, counts and total
 * money, plus a detail link. getView reuses convertView together with the ViewHolder stored in its
 * tag; ButterKnife.bind fills that holder's fields. Tapping the link reports the row position
 * through onChildDeteail when a listener is set. The caller-set isDeteailvisiable flag decides
 * whether the link is hidden.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyisidOrderDeteail;

import java.util.List;

public class OrderDeteailAdapter extends BaseAdapter{
    private Context mContext;
    private AddItemClickListener listener;
    /**
     * Kept as the constructor's reference and must be non-null, since getCount calls size on it.
     */
    List<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean> dataBeanList;
    private int ParentPosition;
    private boolean isDeteailvisiable;
    public boolean isDeteailvisiable() {
        return isDeteailvisiable;
    }
    public void setDeteailvisiable(boolean deteailvisiable) {
        isDeteailvisiable = deteailvisiable;
    }
    public   OrderDeteailAdapter(Context context, List<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean> dataBeanList) {
        mContext = context;
        this.dataBeanList=dataBeanList;
    }
    @Override
    public int getCount() {
        // Logs the size on every call, and a ListView calls getCount often.
        Log.d("XiyiChartChildAdapter","XiyiChartChildAdapter"+dataBeanList.size());
        return dataBeanList.size();
    }
    public AddItemClickListener getListener() {
        return listener;
    }
    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids change whenever rows move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null root, the item's root layout attributes are not applied when it is
            // inflated.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_deteail, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled row skip both inflation and the view
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Joins category and child name with a middle dot: classify "A" with child "B" gives
        // "A·B".
        holder.tvClassType.setText("衣物品类: "+dataBeanList.get(position).getClassify_name()+"·"+dataBeanList.get(position).getChild_name());
        holder.tvCount.setText("衣物数量:" +dataBeanList.get(position).getClassify_count()+"件");
        holder.tvUrgentCount.setText("加急数量:"+dataBeanList.get(position).getUrgent_count()+"件");
        holder.tvMoney.setText(dataBeanList.get(position).getTotal_money()+"元");
                // A new listener each call captures this row's position; the null check makes taps
                // do nothing while no listener is set.
                holder.tvDeteail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChildDeteail(position);
                }
            }
        });
        // Only the false case is set here, and INVISIBLE keeps the link's space; when the flag is
        // true, the view keeps its current visibility.
        if(!isDeteailvisiable()){
            holder.tvDeteail.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Of these three callbacks, this adapter invokes only onChildDeteail.
     */
    public static interface AddItemClickListener {
        void onChildDeteail(int position);
        void onChildDelete(int position);
        void onChildCheck(int position);
    }
    static class ViewHolder {
        @BindView(R.id.tv_class_type)
        TextView tvClassType;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_urgent_count)
        TextView tvUrgentCount;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_deteail)
        TextView tvDeteail;
        /**
         * ButterKnife.bind fills the annotated fields from this row's view, and it throws if an id
         * is missing from item_order_deteail.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
