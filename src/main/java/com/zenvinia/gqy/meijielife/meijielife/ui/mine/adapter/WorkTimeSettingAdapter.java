/*
 * Lists time slots as "hour：minute" rows and lets the user toggle them on and off. A static map
 * shared by all instances tracks the selection, keyed by 1-based slot number, with the slot's time
 * text as the value. During binding, a slot is marked selected when an entry in dataBeanList has a
 * week equal to YuYueDataAdapter.selectId and its comma-separated wordinates contains that slot
 * number. Clicks then add or remove the slot in the same map. Because the map is static,
 * selections persist across adapter instances until some caller replaces or clears it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WorkeTimeVo;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.YuYueDataAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 工作时间设置
 */
public class WorkTimeSettingAdapter extends RecyclerView.Adapter<WorkTimeSettingAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;
    private List<WorkeTimeVo> dataList;
    private List<BaoJieTimeBean.DataBean> dataBeanList;

    /**
     * 存放字符的Hashmap  key 工作时间的id 值拼装好的数据
     */
    public static HashMap<Integer, String> hashMap = new HashMap<>();
    /**
     * Always ends up pointing at the same map object as hashMap after any bind, not at a separate
     * snapshot.
     */
    public static HashMap<Integer, String> verifyHashMap = new HashMap<>();

    public HashMap<Integer, String> getHashMap() {
        return hashMap;
    }

    /**
     * Replaces the static map for every instance, not just this one.
     */
    public void setHashMap(HashMap<Integer, String> hashMap) {
        WorkTimeSettingAdapter.hashMap = hashMap;
    }

    public WorkTimeSettingAdapter(Context context, List<WorkeTimeVo> dataList, List<BaoJieTimeBean.DataBean> dataBeanList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
        this.dataBeanList = dataBeanList; // 保洁时间数据
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_yuyue_time, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvTimeText.setText(dataList.get(position).getHour() + "：" + dataList.get(position).getMinute());
        // Clears the selected state first, because a recycled holder may carry selection from
        // another position.
        holder.root.setSelected(false);
        holder.tvTimeText.setSelected(false);

        if (dataBeanList != null && dataBeanList.size() > 0) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                // parseInt throws NumberFormatException if a week value is not numeric.
                if (YuYueDataAdapter.selectId == Integer.parseInt(dataBeanList.get(i).getWeek())) { // 当前选择的数据
                    String[] time = dataBeanList.get(i).getWordinates().split(",");
                    for (int j = 0; j < time.length; j++) {
                        // Slot numbers are 1-based. With wordinates "1,3,5", the row at position 2
                        // matches "3", so it is shown selected and the map gets key 3.
                        if (time[j].equals(String.valueOf(position + 1))) {
                            holder.root.setSelected(true);
                            holder.tvTimeText.setSelected(true);
                            // Binding only ever adds keys. A slot deselected by a click but listed
                            // in wordinates is put back when the row is rebound.
                            hashMap.put(position + 1, dataList.get(position).getHour() + "：" + dataList.get(position).getMinute());
                        }
                    }
                }
            }
        }
        verifyHashMap = hashMap;

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the view's current selected state, not the map, so the map and
                // the view stay in step only while this holder shows this position.
                if (!holder.root.isSelected()) {
                    hashMap.put(position + 1, dataList.get(position).getHour() + "：" + dataList.get(position).getMinute());
                    holder.root.setSelected(true);
                    holder.tvTimeText.setSelected(true);
                } else {
                    holder.root.setSelected(false);
                    holder.tvTimeText.setSelected(false);
                    hashMap.remove(position + 1);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTimeText;
        RelativeLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTimeText = (TextView) itemView.findViewById(R.id.tv_time_text);
            root = (RelativeLayout) itemView.findViewById(R.id.root);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, String time);

    }
}
