/*
 * Fills a ListView of collection points. Each row shows the shop name, phone, address and
 * formatted service hours, a nested price list driven by ExpressGetPriceAdapter, and a check mark.
 * Tapping a row toggles it as the single selected item kept in selectedlist, redraws every row so
 * the marks match, then reports the tapped item to the listener. getData hands back that selection
 * rather than the rows shown. Row views are recycled through a ViewHolder stored as the view's
 * tag.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.CollectionGetExpressData;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CollectionPointExpressAdapter extends BaseAdapter {
    /**
     * Refers only to the price adapter made for the row bound most recently, because every getView
     * call replaces it.
     */
    private ExpressGetPriceAdapter expressGetPriceAdapter;
    private AddItemClickListener listener;
    /**
     * Holds at most one item, because the click handler clears it before adding. Membership uses
     * contains, so it depends on how CollectionGetExpressData defines equals.
     */
    private List<CollectionGetExpressData> selectedlist = new ArrayList<>();

    /**
     * Replaces the rows without notifying the list, so the caller must call notifyDataSetChanged
     * for it to redraw. selectedlist is left as it was.
     */
    public void setDataBeanList(List<CollectionGetExpressData> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    private Context mContext;
    private List<CollectionGetExpressData> dataBeanList;

    public CollectionPointExpressAdapter(Context mContext, List<CollectionGetExpressData> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    public CollectionGetExpressData getItemData(int position) {
        return dataBeanList.get(position);
    }

    /**
     * Returns the live selection list, which is empty or holds one item. Changing it changes which
     * row is drawn as checked on the next redraw.
     */
    public List<CollectionGetExpressData> getData(){

        return selectedlist;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getItemData read the list directly, so they
        // are only called with valid positions of a non-null list.
        return dataBeanList == null ? 0 : dataBeanList.size();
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // New rows get a fresh holder stored as the tag, and recycled rows reuse it. Every field
        // below is therefore set again on each call so that nothing carries over from the row's
        // previous item.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.collection_point_express_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Captured as final so the click listener below toggles this position's item. The listener
        // is replaced whenever the view is rebound.
        final CollectionGetExpressData combo = getItemData(position);

        holder.tvCollectioName.setText(dataBeanList.get(position).shopname);
        holder.tvTel.setText(dataBeanList.get(position).tel);
        holder.tvAddress.setText(dataBeanList.get(position).address);
        // The service-hours text is chosen like this: with no daytime start, only the afternoon
        // range is shown. Otherwise, with no night start, only the morning range is shown.
        // Otherwise both are shown, separated by four spaces. For example, daytime 08:00–12:00 and
        // night 14:00–18:00 gives the morning range, the spaces, then the afternoon range.
        // attentionTime itself must be non-null.
        if (TextUtils.isEmpty(dataBeanList.get(position).attentionTime.daytime_start)) {
            holder.tvTime.setText("服务时间：下午" +
                    dataBeanList.get(position).attentionTime.nighttime_start + "~" +
                    dataBeanList.get(position).attentionTime.nighttime_end);
        } else if (TextUtils.isEmpty(dataBeanList.get(position).attentionTime.nighttime_start)) {
            holder.tvTime.setText("服务时间：上午" +
                    dataBeanList.get(position).attentionTime.daytime_start + "~" +
                    dataBeanList.get(position).attentionTime.daytime_end);
        } else {
            holder.tvTime.setText("服务时间：上午" +
                    dataBeanList.get(position).attentionTime.daytime_start + "~" +
                    dataBeanList.get(position).attentionTime.daytime_end +
                    "    下午" +
                    dataBeanList.get(position).attentionTime.nighttime_start +
                    "~" +
                    dataBeanList.get(position).attentionTime.nighttime_end);
        }
        // Each bind builds a new nested adapter over this row's visitPrice list and attaches it to
        // the row's MyListView.
        expressGetPriceAdapter = new ExpressGetPriceAdapter(mContext, dataBeanList.get(position).visitPrice);
        holder.listChart.setAdapter(expressGetPriceAdapter);
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row deselects it. Tapping any other row first clears the
                // old choice, which keeps the selection to a single item.
                if(selectedlist.contains(combo)) {
                    selectedlist.remove(combo);
                } else {
                    selectedlist.clear();
                    selectedlist.add(combo);
                }
                // Redraws every row so the row that was checked before loses its mark.
                notifyDataSetChanged();
                if (listener != null) {
                    // Fires for both selecting and deselecting. The listener can read getData to
                    // tell which happened.
                    listener.onItemClick(dataBeanList.get(position));
                }
            }
        });

        // The mark is set from selectedlist on every bind, because a recycled row still shows the
        // image of the item it last displayed.
        if(selectedlist.contains(combo)){
            holder.ivCheck.setImageResource(R.drawable.check_tree);
        }else {
            holder.ivCheck.setImageResource(R.drawable.uncheck_tree);
        }

        return convertView;
    }

    /**
     * Receives the tapped row's item after the selection has been updated.
     */
    public interface AddItemClickListener {
        void onItemClick(CollectionGetExpressData data);
    }

    /**
     * Fields are package-private so the view binder in this package can assign and clear them.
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
        @BindView(R.id.list_chart)
        MyListView listChart;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
