/*
 * Shows one row per parent in a shared list, with the parent's shop name, a check box, a delete
 * area and a nested child list. Each row binding builds a fresh child adapter over the same list
 * and that row's index, and routes the child adapter's callbacks through this adapter's single
 * listener. Row check and delete clicks are only reported, never applied here, so the listener
 * must change the list and then call childNotify for the rows to redraw.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.util.List;

public class XiyiChartAdapter extends BaseAdapter {


    private Context mContext;
    List<XiyiChartTypeBean.Parent>dataBeanList;
    /**
     * Holds only the child adapter of the most recently bound row, so it cannot be used to reach a
     * particular row's child list.
     */
    XiyiChartChildAdapter mChildAdapter;





    public  XiyiChartAdapter(Context mContext,List<XiyiChartTypeBean.Parent>dataBeanList){
        this.mContext=mContext;
        this.dataBeanList=dataBeanList;  }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view shows nothing instead of failing.
        int count = dataBeanList == null ? 0 : dataBeanList.size();
        Log.d("getCount","getCount"+count);
        return count;
    }

    private AddItemClickListener listener;


    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    public interface AddItemClickListener {
        void onCheckClick(int position);
        void onDelete(int position);
        void onChildCheck(int parentPosition,int Childposition);
        void onChildDeatil(int parentPosition,int childposition);
        void onChildDelete(int parentPosition,int childposition);

    }


    @Override
    public Object getItem(int position) {
        // There is no bounds or null check here, unlike getCount, so an out-of-range position or a
        // null list throws.
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xiyi_chart, null);
            //创建自定义缓存View
            holder = new ViewHolder(convertView);
            //设置自定义缓存View
            convertView.setTag(holder);

        } else {
            //获取自定义缓存View
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tvShopname.setText(dataBeanList.get(position).getShopname());

        // A new child adapter is created on every bind because a recycled row may now show a
        // different parent, and the child adapter reads its parent by a fixed index.
        mChildAdapter=new XiyiChartChildAdapter(mContext,dataBeanList,position);
        holder.lvChild.setAdapter(mChildAdapter);
        // The check and delete state are set from the data on every bind, since a recycled view
        // still carries whatever the previous row showed.
        holder.check.setChecked(dataBeanList.get(position).isIscheck());
        // Click listeners are replaced on every bind so a recycled view reports its current
        // position, not the one it was first inflated for.
        holder.rlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onCheckClick(position);
                }
            }
        });

        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onDelete(position);
                }
            }
        });
        // The parent index passed up here is the one stored in the child adapter, which equals
        // this row's position at bind time.
        mChildAdapter.setListener(new XiyiChartChildAdapter.AddItemClickListener() {
            @Override
            public void onChildCheck(int parentPosition, int Childposition) {
                if(listener!=null){
                    listener.onChildCheck(parentPosition,Childposition);
                }
            }

            @Override
            public void onChildDelete(int parentPosition, int childposition) {
                if(listener!=null){
                    listener.onChildDelete(parentPosition,childposition);
                }
            }

            @Override
            public void onChildDeatil(int parentPosition, int childposition) {
                if(listener!=null){
                    listener.onChildDeatil(parentPosition,childposition);
                }
            }
        });

        // Both branches set visibility explicitly; leaving one out would let a recycled row keep
        // the previous row's delete area.
        if(dataBeanList.get(position).isDelete()){
            holder.rl_delete.setVisibility(View.VISIBLE);
            Log.d("isDeleteVisable()","isDeleteVisable()"+"true");
        }else {
            holder.rl_delete.setVisibility(View.GONE);
            Log.d("isDeleteVisable()","isDeleteVisable()"+"false");

        }

        return convertView;
    }

    /**
     * Refreshes every visible row, which rebinds each row's child list from the current data.
     */
    public void childNotify(){
        notifyDataSetChanged();
    }



    /**
     * ButterKnife fills these fields from the row layout in the constructor, so every id listed
     * must exist in that layout.
     */
    static class ViewHolder {
        @BindView(R.id.check)
        CheckBox check;
        @BindView(R.id.tv_shopname)
        TextView tvShopname;
        @BindView(R.id.lv_child)
        MyListView lvChild;
        @BindView(R.id.rl_check)
        RelativeLayout rlCheck;

        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
