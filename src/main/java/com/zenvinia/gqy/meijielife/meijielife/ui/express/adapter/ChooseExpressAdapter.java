/*
 * Shows express companies in a ListView and tracks at most one chosen entry. Each row shows a name
 * and a logo loaded through Glide. Tapping the row toggles it as the sole selection, redraws the
 * list and then informs the listener. Tapping the price area only informs the listener. getData
 * exposes the selection list that the ticks are drawn from.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressSendPriceListUserData;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ChooseExpressAdapter extends BaseAdapter {

    /**
     * May be null, and getCount then reports 0; getItemData and getItem assume a non-null list.
     */
    private List<ExpressSendPriceListUserData> dataBeanList;
    private Context mContext;
    /**
     * The click handler keeps this at zero or one item. contains and remove use the item's equals
     * to decide which row is ticked.
     */
    private List<ExpressSendPriceListUserData> selectedlist = new ArrayList<>();
    //item点击监听
    private ChooseExpressAdapter.AddItemClickListener listener;
    public ChooseExpressAdapter(Context mContext, List<ExpressSendPriceListUserData> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }
    public void setDataBeanList(List<ExpressSendPriceListUserData> dataBeanList) {

        // Neither redraws the list nor resets selectedlist, so the caller must call
        // notifyDataSetChanged, and an earlier choice can stay in getData.
        this.dataBeanList = dataBeanList;
    }

    public ExpressSendPriceListUserData getItemData(int position) {
        return dataBeanList.get(position);
    }

    /**
     * Returns the internal list itself, so any change the caller makes also changes which row
     * shows a tick.
     */
    public List<ExpressSendPriceListUserData> getData() {
        return selectedlist;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public ChooseExpressAdapter.AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(ChooseExpressAdapter.AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row's place and not the item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ExpressSendPriceListUserData combo = getItemData(position);
        ViewHolder viewHolder;
        // A row is inflated only when the ListView has none to reuse, and the holder kept in the
        // tag spares reused rows the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.choose_express_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(dataBeanList.get(position).express_name);

        Glide.with(mContext).load(dataBeanList.get(position).img).diskCacheStrategy(DiskCacheStrategy.RESULT).into(viewHolder.ivHead);
        // Set on every bind, because a recycled row still carries the listener, and the captured
        // combo, of the position it showed before.
        viewHolder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle with a single slot: from [A], tapping B gives [B], and tapping B again
                // gives [].
                if (selectedlist.contains(combo)) {
                    selectedlist.remove(combo);
                } else {
                    selectedlist.clear();

                    selectedlist.add(combo);
                }
                // Redraws every visible row so the previous row's tick is cleared.
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onItemClick(dataBeanList.get(position));
                }

            }
        });
        // Price taps leave the selection unchanged.
        viewHolder.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPriceClick(dataBeanList.get(position));
                }
            }
        });

        // Set on every bind, because a recycled row would otherwise keep the previous row's image.
        if (selectedlist.contains(combo)) {
            viewHolder.ivCheck.setImageResource(R.drawable.check_tree);
        } else {
            viewHolder.ivCheck.setImageResource(R.drawable.uncheck_tree);
        }

        return convertView;
    }

    /**
     * ButterKnife fills these fields from the ids on the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_head)
        RoundImageView ivHead;
        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //item点击监听
    public interface AddItemClickListener {
        /**
         * Called after selectedlist has been updated, both when the row is selected and when it is
         * deselected.
         */
        public void onItemClick(ExpressSendPriceListUserData data);
        public void onPriceClick(ExpressSendPriceListUserData data);
    }
}
