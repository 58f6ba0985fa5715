/*
 * Supplies rows for an Android list widget, one for each provider record in the given list.
 * getView either inflates a new row or reuses a recycled one through its tagged ViewHolder. It
 * then copies the record's text, flags, distance and avatar into the row. Three click targets in
 * each row report to a single AddItemClickListener, which can be supplied at any time through
 * setListener. Item ids are simply positions.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainBean;

import java.util.List;

public class GlassPastingAdapter extends BaseAdapter {
    private Context mContext;
    private List<CurtainBean.DataBean> data;
    private int type;

    /**
     * The list is stored by reference, so when the caller edits it the widget must be told through
     * notifyDataSetChanged.
     */
    public GlassPastingAdapter(Context mContext, List<CurtainBean.DataBean> data, int mtype) {
        this.mContext = mContext;
        this.data = data;
        this.type = mtype;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows, which keeps the widget from calling getItem or getView
        // on it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Because the id is only the position, ids are not stable when records are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final CurtainBean.DataBean item = data.get(position);
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the costly inflate and view
        // lookup happen only for new rows.
        if (view == null) {
            // Inflating with no parent means the root layout parameters from the XML are not
            // applied to the row.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_glasspasting_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvDescribe.setText(item.getAppraise());
        // When there is no shop name, the label is the surname plus an honorific, chosen by
        // whether the sex code equals "0". getSex() must not be null here, because equals is
        // called on it.
        if (!TextUtils.isEmpty(item.getShopname())) {
            holder.textShopName.setText(item.getShopname());
        } else {
            holder.textShopName.setText(item.getSurname() + (item.getSex().equals("0") ? "师傅" : "阿姨"));
        }
        // Each flag sets both VISIBLE and GONE, because a recycled row keeps whatever visibility
        // the previous record left.
        if (item.getRecommend() > 0){
            holder.tvBonus.setVisibility(View.VISIBLE);
        }else{
            holder.tvBonus.setVisibility(View.GONE);
        }
        // Only a value of exactly 1 shows the repair badge; any other value hides it.
        if (item.getRepair() == 1){
            holder.textProviderRepair.setVisibility(View.VISIBLE);
        }else{
            holder.textProviderRepair.setVisibility(View.GONE);
        }
        holder.textTime.setText(item.getStarttime()+"-"+item.getEndtime());
        String distance;
        // Distance in meters is shown three ways. 2500 becomes "2.5公里". Exactly 1000 is not above
        // 1 km, so it becomes "1000米". 350 becomes "350米", and 80 becomes "<100米". The one-decimal
        // format follows the default locale.
        double meters=item.getJuli()*1.0;
        if (meters/1000>1){
            distance = String.format("%.1f公里",meters/1000);
        }else {
            if (meters<100){
                distance = "<100米";
            }else {
                distance = (int)meters+"米";
            }
        }
        holder.textDistance.setText("["+item.getAddress()+" "+distance+"]");
        // The placeholder shows while the image loads, and the fallback shows when the URL is
        // null. The SOURCE strategy caches the downloaded original on disk rather than the resized
        // result.
        Glide.with(mContext).load(item.getHeadurl()).placeholder(R.drawable.ic_default_mjlfhead).fallback(R.drawable.ic_default_mjlfhead).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imghead);
        // Listeners are set again on every bind, so each closure holds the record for the current
        // position and not the one from the row's earlier use.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is read when the click happens, so rows built before setListener
                // still report once a listener is set.
                if (listener != null) {
                    listener.onReservationOrder(item);
                }

            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onCallTo(item);
                }

            }
        });
        holder.llayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onItemClick(item);
                }

            }
        });
        return view;
    }

    /**
     * The fields are package-private so the generated binder can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.llayoutItem)
        LinearLayout llayoutItem;
        @BindView(R.id.imghead)
        ImageView imghead;
        @BindView(R.id.textDistance)
        TextView textDistance;
        @BindView(R.id.textShopName)
        TextView textShopName;
        @BindView(R.id.textTime)
        TextView textTime;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.textProviderRepair)
        TextView textProviderRepair;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    private AddItemClickListener listener;

    /**
     * Callbacks receive the record for the clicked row. Calling, booking and whole-row clicks come
     * from the views bound in getView.
     */
    public interface AddItemClickListener {
        void onCallTo(CurtainBean.DataBean provider);

        void onItemClick(CurtainBean.DataBean provider);

        void onReservationOrder(CurtainBean.DataBean provider);

        void onComment(CurtainBean.DataBean provider);
    }
}
