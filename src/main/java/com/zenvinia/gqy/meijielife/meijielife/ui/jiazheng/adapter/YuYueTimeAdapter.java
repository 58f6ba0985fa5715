/*
 * Shows bookable time slots, one row per WorkeTimeVo, each labelled with its hour and minute
 * joined by a full-width colon. Each getView call restyles its row from two sources. hashMap,
 * keyed by 1-based position, holds the one slot the user has picked. dataBeanList lists slots
 * already taken as comma-separated 1-based positions. Clicks edit hashMap and call
 * notifyDataSetChanged, so every visible row is redrawn from the map, and callers read the choice
 * back through getHashMap.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WorkeTimeVo;

import java.util.HashMap;
import java.util.List;

public class YuYueTimeAdapter extends BaseAdapter {

    private List<WorkeTimeVo> dataList;
    private Context mContext;
    private List<BaoJieTimeBean.DataBean> dataBeanList;
    /**
     * Keys are position + 1, so the first slot is key 1; values are the same label text shown in
     * the row.
     */
    private HashMap<Integer, String> hashMap = new HashMap<>();

    public void setHashMap(HashMap<Integer, String> hashMap) {
        this.hashMap = hashMap;
    }

    public HashMap<Integer, String> getHashMap() {
        return hashMap;
    }

    public YuYueTimeAdapter(Context context, List<WorkeTimeVo> dataList, List<BaoJieTimeBean.DataBean> dataBeanList) {
        this.mContext = context;
        this.dataList = dataList;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the same label text the row displays rather than the WorkeTimeVo itself.
        return dataList.get(position).getHour() + "：" + dataList.get(position).getMinute();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // Rows are recycled: a new row is inflated only when convertView is null, and its holder
        // is kept in the view tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_yuyue_time, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTimeText.setText(dataList.get(position).getHour() + "：" + dataList.get(position).getMinute());
        // Selection is set afresh here because a recycled row may still carry the previous
        // position's state.
        holder.root.setSelected(hashMap.containsKey(position + 1));
        holder.tvTimeText.setSelected(false);
        if (dataBeanList != null && dataBeanList.size() > 0) {
            // mark slots already occupied (1-based positions listed in "wordinates")
            for (int i = 0; i < dataBeanList.size(); i++) {
                // Each entry's list is matched as strings against position + 1, so with "3,5" the
                // rows at positions 2 and 4 get both root and text selected.
                String[] time = dataBeanList.get(i).getWordinates().split(",");
                for (int j = 0; j < time.length; j++) {
                    if (time[j].equals(position + 1 + "")) {
                        holder.root.setSelected(true);
                        holder.tvTimeText.setSelected(true);
                    }
                }
            }
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting a slot clears the map before adding it, so at most one slot is chosen;
                // deselecting removes only this key.
                holder.root.setSelected(!holder.root.isSelected());
                if(holder.root.isSelected()) {
                    hashMap.clear();
                    hashMap.put(position+1, dataList.get(position).getHour() + "：" + dataList.get(position).getMinute());
                }else {
                    hashMap.remove(position+1);
                }

                notifyDataSetChanged();
            }
        });
        // setOnClickListener above makes root clickable, so this background choice runs for each
        // row: the picked slot gets white text on the selected drawable, and every other slot gets
        // the normal drawable.
        if(holder.root.isClickable()){
            if(hashMap.containsKey(position+1)){
                holder.root.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_yuyuedata_selected));
                holder.tvTimeText.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                holder.root.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_yuyuedata_normal));
                holder.tvTimeText.setTextColor(mContext.getResources().getColor(R.color.text_yuyue_time));
            }
        }
        return convertView;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, HashMap<Integer, String> hashMap);
    }

    class ViewHolder {
        @BindView(R.id.tv_time_text)
        TextView tvTimeText;

        @BindView(R.id.root)
        RelativeLayout root;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
