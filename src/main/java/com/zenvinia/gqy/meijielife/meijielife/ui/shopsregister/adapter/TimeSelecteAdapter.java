/*
 * Lists time slots as "hour:minute" rows and lets the user pick one of them. The pick is kept in
 * hashMap, keyed by position with the time text as value. getView paints every row from that map.
 * A row's click handler rewrites the map, passes it to the registered listener, then calls
 * notifyDataSetChanged so all rows are painted again. setOnItemClickLitener has to be called
 * before the first click on an unselected row, because that path calls the listener with no null
 * check.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.model.WorkeTimeVo;

import java.util.HashMap;
import java.util.List;

public class TimeSelecteAdapter extends BaseAdapter {

    private List<WorkeTimeVo> dataList;
    private Context mContext;

    /**
     * After a click on an unselected row this map holds exactly one entry, position to
     * "hour:minute". setHashMap replaces the whole map, and the next getView reads the new one.
     */
    private HashMap<Integer,String> hashMap = new HashMap<>();

    public HashMap<Integer, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<Integer, String> hashMap) {
        this.hashMap = hashMap;
    }

    public TimeSelecteAdapter(Context mContext, List<WorkeTimeVo> dataList){
        this.mContext = mContext;
        this.dataList = dataList;

    }
    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Hour and minute are joined with a colon as they come, with no padding added, the same
        // text that getView shows.
        return dataList.get(position).getHour() + ":" + dataList.get(position).getMinute();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // The layout is inflated only when there is no recycled view, and the holder rides in the
        // view's tag so later binds skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_yuyue_time, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTimeText.setText(dataList.get(position).getHour()+":"+dataList.get(position).getMinute());

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A root that is not selected clears any earlier pick, so only this position is
                // left, then hands the map to the listener. Otherwise the position is removed and
                // the listener is not called.
                if (!holder.root.isSelected()){
                    hashMap.clear();

                    hashMap.put(position,dataList.get(position).getHour()+":"+dataList.get(position).getMinute());

                    mOnItemClickLitener.onItemClick(v,hashMap);
                }else{
                    hashMap.remove(position);
                }
                // Redraws every row so the row picked before loses its highlight and the new one
                // gains it.
                notifyDataSetChanged();
            }
        });


        // The background and text colour are set on every bind, from map membership, so a recycled
        // row never keeps the look of the row it showed before.
        if (hashMap.containsKey(position)){
            holder.root.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_yuyuedata_selected));
            holder.tvTimeText.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.root.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_yuyuedata_normal));
            holder.tvTimeText.setTextColor(mContext.getResources().getColor(R.color.text_yuyue_time));
        }

        return convertView;
    }


    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        /**
         * The listener gets the adapter's own map, so any change it makes also changes the
         * selection that getView paints.
         */
        void onItemClick(View view, HashMap<Integer,String> position);

    }
    public void setOnItemClickLitener(OnItemClickLitener  mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     *hold类
     */
    class ViewHolder {
        @BindView(R.id.tv_time_text)
        TextView tvTimeText;
        @BindView(R.id.root)
        RelativeLayout root;
        ViewHolder(View view) {
            // Fills the @BindView fields from the row view.
            ButterKnife.bind(this, view);
        }
    }



}
