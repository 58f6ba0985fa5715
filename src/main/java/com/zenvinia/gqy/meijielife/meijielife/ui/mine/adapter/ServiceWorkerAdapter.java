/*
 * Shows a list of workers, labelling each row with the surname and a title chosen by sex. A tap on
 * a row goes to an optional AddItemClickListener along with that row's EconomyData. Rows are
 * inflated once and reused through a ViewHolder whose views Butter Knife binds.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyData;

import java.util.List;

public class ServiceWorkerAdapter extends BaseAdapter {
    private Context mContext;
    private List<EconomyData> economyDataList;
    private AddItemClickListener listener;

    public ServiceWorkerAdapter(Context mContext, List<EconomyData> list){
        this.mContext = mContext;
        this.economyDataList = list;
    }

    /**
     * Replaces only the list reference, so the caller must call notifyDataSetChanged for the rows
     * to redraw. A null list makes getCount return 0.
     */
    public void setDataBeanList(List<EconomyData> economyDataList){
        this.economyDataList = economyDataList;
    }
    @Override
    public int getCount() {
        return economyDataList == null ? 0 : economyDataList.size();
    }
    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return economyDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.service_worker_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: surname 王 with sex "0" shows 王师傅, and any other sex value shows 王阿姨. sex must
        // be non-null here because equals is called on it.
        holder.tvName.setText(economyDataList.get(position).surname + (economyDataList.get(position).sex.equals("0") ? "师傅" : "阿姨"));
        holder.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps;
                // with none set the tap is ignored.
                if (listener != null){
                    listener.onItemClick(economyDataList.get(position));
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)TextView tvName;
        @BindView(R.id.rl_info)RelativeLayout rlInfo;

        /**
         * ButterKnife.bind fills tvName and rlInfo from the row view, and it must run before
         * getView touches them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    public interface AddItemClickListener{
        void onItemClick(EconomyData economyData);
    }
}
