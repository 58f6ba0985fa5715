/*
 * Lists collection points in a ListView and lets the user pick at most one. Each row shows the
 * shop name, phone, address and service hours built from the item's morning and afternoon times.
 * Tapping a row toggles it as the only selection, redraws the list and tells the listener. getData
 * exposes the selection itself.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressNumData;

import java.util.ArrayList;
import java.util.List;

public class CollectionPointAdapter extends BaseAdapter {

    /**
     * Null is allowed and counts as empty for getCount, but getItemData and getItem would fail on
     * it.
     */
    private List<ExpressNumData> dataBeanList;
    private Context mContext;
    /**
     * Holds zero or one item; membership uses the item's equals.
     */
    private List<ExpressNumData> selectedlist = new ArrayList<>();
    //item点击监听
    private CollectionPointAdapter.AddItemClickListener listener;
    public CollectionPointAdapter(Context mContext, List<ExpressNumData> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }
    public void setDataBeanList(List<ExpressNumData> dataBeanList) {

        // Does not redraw or reset the selection, so the caller must call notifyDataSetChanged,
        // and a stale choice may remain in getData.
        this.dataBeanList = dataBeanList;
    }

    public ExpressNumData getItemData(int position) {
        return dataBeanList.get(position);
    }

    /**
     * Hands out the live list, so edits by the caller change the ticks.
     */
    public List<ExpressNumData> getData() {
        return selectedlist;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public CollectionPointAdapter.AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(CollectionPointAdapter.AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ExpressNumData combo = getItemData(position);
        ViewHolder viewHolder;
        // A row is inflated only when no recycled one is offered, and the holder is stored in the
        // tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.collection_point_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvCollectioName.setText(dataBeanList.get(position).shopname);
        viewHolder.tvTel.setText(dataBeanList.get(position).tel);
        viewHolder.tvAddress.setText(dataBeanList.get(position).address);
        // Each item needs a non-null attentionTime. Only the two start fields are tested, and the
        // end fields are printed as given. For example, daytime 08:00 to 12:00 with an empty
        // nighttime_start gives 服务时间：上午08:00~12:00. When both starts are empty, this first branch
        // is the one taken.
        if (TextUtils.isEmpty(dataBeanList.get(position).attentionTime.daytime_start)) {
            viewHolder.tvTime.setText("服务时间：下午" + dataBeanList.get(position).attentionTime.nighttime_start
                    + "~" + dataBeanList.get(position).attentionTime.nighttime_end);
        } else if (TextUtils.isEmpty(dataBeanList.get(position).attentionTime.nighttime_start)) {
            viewHolder.tvTime.setText("服务时间：上午" + dataBeanList.get(position).attentionTime.daytime_start
                    + "~" + dataBeanList.get(position).attentionTime.daytime_end);
        } else {
            viewHolder.tvTime.setText("服务时间：上午" + dataBeanList.get(position).attentionTime.daytime_start
                    + "~" + dataBeanList.get(position).attentionTime.daytime_end
                    + "    下午" + dataBeanList.get(position).attentionTime.nighttime_start
                    + "~" + dataBeanList.get(position).attentionTime.nighttime_end);
        }

        // Re-set on each bind, so a recycled row reacts for its current position and combo.
        viewHolder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From [A], tapping B gives [B], and tapping B again gives [].
                if (selectedlist.contains(combo)) {
                    selectedlist.remove(combo);
                } else {
                    selectedlist.clear();

                    selectedlist.add(combo);
                }
                // Redraws all visible rows so that only the newly chosen row keeps its tick.
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onItemClick(dataBeanList.get(position));
                }

            }
        });

        // Set on every bind, because a recycled row keeps whatever image it showed last.
        if (selectedlist.contains(combo)) {
            viewHolder.ivCheck.setImageResource(R.drawable.check_tree);
        } else {
            viewHolder.ivCheck.setImageResource(R.drawable.uncheck_tree);
        }

        return convertView;
    }

    /**
     * ButterKnife fills these fields from the annotated ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_collection_name)
        TextView tvCollectioName;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //item点击监听
    public interface AddItemClickListener {
        /**
         * Runs after the selection has changed, whether the tap selected the row or deselected it.
         */
        public void onItemClick(ExpressNumData data);
    }
}
