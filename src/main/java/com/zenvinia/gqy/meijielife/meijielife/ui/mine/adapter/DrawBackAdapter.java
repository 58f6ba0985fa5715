/*
 * Lists the clothing category rows under one parent entry of dataBeanList, chosen by
 * parentPosition. Each row shows the category name, item count, urgent count and money. Its
 * checkbox and delete area are driven by flags on the child model, so recycled rows redraw from
 * data rather than from view state. Tapping the check area flips the child's flag, redraws, then
 * reports the parent and child indexes to the AddItemClickListener. Tapping delete only reports,
 * leaving any removal and refresh to the listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyiChartTypeBean;

import java.util.List;

public class DrawBackAdapter extends BaseAdapter {
    private Context mContext;
    private AddItemClickListener listener;
    /**
     * Shared with the caller; getCount and getItem read the parent's child list on every call, so
     * list changes show on the next notify.
     */
    List<XiyiChartTypeBean.Parent> dataBeanList;
    /**
     * Index into dataBeanList, fixed at construction; every read goes through getChildClass of
     * that parent.
     */
    private int parentPosition;

    public DrawBackAdapter(Context mContext, List<XiyiChartTypeBean.Parent> dataBeanList, int parentPosition) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
        this.parentPosition = parentPosition;
    }

    @Override
    public int getCount() {
        Log.d("XiyiChartChildAdapter","XiyiChartChildAdapter"+dataBeanList.get(parentPosition).getChildClass().size());
        return dataBeanList.get(parentPosition).getChildClass().size();
    }


    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }



    @Override
    public Object getItem(int position) {
        return dataBeanList.get(parentPosition).getChildClass().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_xiyichart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Labels are prefixed with fixed text, e.g. a count of 3 shows as 衣物数量3.
        holder.tvClassType.setText("衣物品类" + dataBeanList.get(parentPosition).getChildClass().get(position).getClassify_name());
        holder.tvCount.setText("衣物数量" + dataBeanList.get(parentPosition).getChildClass().get(position).getClassify_count());
        holder.tvUrgentCount.setText("加急数量" + dataBeanList.get(parentPosition).getChildClass().get(position).getUrgent_count());
        holder.tvMoney.setText(dataBeanList.get(parentPosition).getChildClass().get(position).getTotal_money());
        // Checkbox state and delete visibility come from the child's ischildCHeck and childDelete
        // flags on each bind.
        holder.check.setChecked(dataBeanList.get(parentPosition).getChildClass().get(position).isIschildCHeck());
        if (dataBeanList.get(parentPosition).getChildClass().get(position).isChildDelete()) {
            holder.rl_delete.setVisibility(View.VISIBLE);
            Log.d("isDeleteVisable()","isDeleteVisable()true");
        } else {
            holder.rl_delete.setVisibility(View.GONE);
            Log.d("isDeleteVisable()","isDeleteVisable()false");
        }
        // The handler is rebuilt on each bind, so it captures this row's position.
        holder.rl_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index equal to position is touched, so one click flips exactly one
                // child, checked to unchecked or the reverse.
                for (int k = 0; k < dataBeanList.get(parentPosition).getChildClass().size(); k++) {
                    if (position == k) {
                        if (dataBeanList.get(parentPosition).getChildClass().get(position).isIschildCHeck()) {
                            dataBeanList.get(parentPosition).getChildClass().get(position).setIschildCHeck(false);
                        } else {
                            dataBeanList.get(parentPosition).getChildClass().get(position).setIschildCHeck(true);
                        }
                        Log.d("parentData", "parentData.get(parentPosition)." + dataBeanList.get(parentPosition).getChildClass().get(position).toString());
                        notifyDataSetChanged();
                    }
                }
                // The listener runs after the model is updated, so it sees the new check value.
                if (listener != null) {
                    listener.onChildCheck(parentPosition,position);
                }
            }
        });


        // Delete only forwards the indexes; removing the child and refreshing this adapter are
        // left to the listener.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChildDelete(parentPosition, position);
                }
            }
        });
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.check)
        CheckBox check;
        @BindView(R.id.tv_class_type)
        TextView tvClassType;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_urgent_count)
        TextView tvUrgentCount;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.rl_check)
        RelativeLayout rl_check;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Indexes are the parent's position in dataBeanList and the child's position within that
     * parent's child list.
     */
    public interface AddItemClickListener {

        void onChildDelete(int parentPor, int childPor);

        void onChildCheck(int parentPor, int childPor);

    }
}
