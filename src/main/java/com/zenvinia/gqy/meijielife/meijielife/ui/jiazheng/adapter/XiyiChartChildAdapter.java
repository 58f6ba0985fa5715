/*
 * Lists the children of one parent in the shared list, chosen by the parent index given at
 * construction. Each row shows category, counts, money, a check box and a delete area. Every read
 * goes through dataBeanList.get(ParentPosition).getChildClass(), so that index must still be valid
 * whenever the list view asks for rows. Tapping the check area flips the child's flag in the
 * shared data and redraws this list before telling the listener. Delete and detail taps only
 * report the parent and child indices.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.XiyiChartTypeBean;

import java.util.List;

public class XiyiChartChildAdapter extends BaseAdapter {

    private Context mContext;
    List<XiyiChartTypeBean.Parent> dataBeanList;
    /**
     * Fixed at construction; if parents are removed or reordered later, this adapter reads a
     * different parent or throws.
     */
    private int ParentPosition;

    public XiyiChartChildAdapter(Context mContext, List<XiyiChartTypeBean.Parent> dataBeanList, int ParentPosition) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
        this.ParentPosition = ParentPosition;
    }


    @Override
    public int getCount() {
        // The row count is the size of that parent's child list, so three children give three
        // rows; a null child list throws.
        Log.d("XiyiChartChildAdapter", "XiyiChartChildAdapter" + dataBeanList.get(ParentPosition).getChildClass().size());
        return dataBeanList.get(ParentPosition).getChildClass().size();
    }


    private AddItemClickListener listener;


    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    public interface AddItemClickListener {
        void onChildCheck(int parentPosition, int Childposition);

        void onChildDelete(int parentPosition, int childposition);

        void onChildDeatil(int parentPosition, int childposition);

    }


    @Override
    public Object getItem(int position) {
        // Returns the child entry itself, from the same parent-index lookup used for the count.
        return dataBeanList.get(ParentPosition).getChildClass().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_xiyichart, null);
            //创建自定义缓存View
            holder = new ViewHolder(convertView);
            //设置自定义缓存View
            convertView.setTag(holder);

        } else {
            //获取自定义缓存View
            holder = (ViewHolder) convertView.getTag();
        }
        // The category text is a fixed prefix, then the classify name, a middle dot and the child
        // name, with no space added.
        holder.tvClassType.setText("衣物品类:" + dataBeanList.get(ParentPosition).getChildClass().get(position).getClassify_name() + "·" + dataBeanList.get(ParentPosition).getChildClass().get(position).getChild_name());
        // The counts are appended directly after their prefixes through string concatenation, so a
        // count of 2 shows as the prefix followed immediately by 2.
        holder.tvCount.setText("衣物数量" + dataBeanList.get(ParentPosition).getChildClass().get(position).getClassify_count());
        holder.tvUrgentCount.setText("加急数量" + dataBeanList.get(ParentPosition).getChildClass().get(position).getUrgent_count());
        holder.tvMoney.setText(dataBeanList.get(ParentPosition).getChildClass().get(position).getTotal_money());
        // The check box mirrors the child's flag on each bind, which keeps recycled rows in step
        // with the data after notifyDataSetChanged.
        holder.check.setChecked(dataBeanList.get(ParentPosition).getChildClass().get(position).isIschildCHeck());


        // Both branches set visibility so a recycled row never keeps an earlier row's delete area.
        if (dataBeanList.get(ParentPosition).getChildClass().get(position).isChildDelete()) {
            holder.rl_delete.setVisibility(View.VISIBLE);
            Log.d("isDeleteVisable()", "isDeleteVisable()" + "true");
        } else {
            holder.rl_delete.setVisibility(View.GONE);
            Log.d("isDeleteVisable()", "isDeleteVisable()" + "false");

        }


        holder.rl_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop acts only where k equals the clicked position, so its net effect is one
                // toggle of that child. For example, with four children and position 2, only child
                // 2 flips, and the redraw runs once. If the list has shrunk below position,
                // nothing flips, but the listener below is still called.
                for (int k = 0; k < dataBeanList.get(ParentPosition).getChildClass().size(); k++) {
                    if (position == k) {
                        if (dataBeanList.get(ParentPosition).getChildClass().get(position).isIschildCHeck()) {
                            dataBeanList.get(ParentPosition).getChildClass().get(position).setIschildCHeck(false);
                        } else {
                            dataBeanList.get(ParentPosition).getChildClass().get(position).setIschildCHeck(true);
                        }
                        Log.d("parentData", "parentData.get(parentPosition)." + dataBeanList.get(ParentPosition).getChildClass().get(position).toString());
                        // Redraws only this child list from the changed data; the parent adapter's
                        // rows are not refreshed here.
                        notifyDataSetChanged();
                    }
                }
                // The listener runs after the flag has already flipped, so it sees the child's new
                // check state.
                if (listener != null) {
                    listener.onChildCheck(ParentPosition, position);
                }
            }
        });

        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChildDelete(ParentPosition, position);
                }
            }
        });
        // A tap on the item area reports the detail callback with the same stored parent index and
        // this row's position.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onChildDeatil(ParentPosition,position);
                }
            }
        });

        return convertView;
    }


    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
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
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
