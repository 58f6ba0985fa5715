/*
 * Shows a list of PolyData offers as rows, each with an image, name, note, address, distance,
 * current price and struck-through old price. getView reuses a row's ViewHolder through the view
 * tag, fills it from the item at that position and sets two click handlers. Both handlers pass the
 * same item fields to one AddItemClickListener, which the caller may set or leave null. The list
 * can be swapped with setDataBeanList, and a null list counts as zero rows.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.PolyData;

import java.util.List;

public class PolyhuiAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Read on every getView call and again inside the click handlers, so a swapped list is seen by
     * those handlers too.
     */
    List<PolyData> dataBeanList;
    private PolyhuiAdapter.AddItemClickListener listener;

    public PolyhuiAdapter(Context mContext, List<PolyData> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;

    }

    /**
     * Replaces the list reference only; the adapter does not refresh rows on its own, so the
     * caller must do that afterwards.
     */
    public void setDataBeanList(List<PolyData> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public PolyhuiAdapter.AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(PolyhuiAdapter.AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; the holder is stored as the
        // view's tag so a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.polyhui_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Loads the item's url into the image, cropped to fill it, and keeps the resized result in
        // the disk cache.
        Glide.with(mContext).load(dataBeanList.get(position).url).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.ivhead);
        holder.tvname.setText(dataBeanList.get(position).name);
        holder.tvtips.setText(dataBeanList.get(position).remark);
        String juli = "";
        // An empty or null juli leaves the distance text empty; a non-empty value must parse as a
        // double in meters.
        if(!TextUtils.isEmpty(dataBeanList.get(position).juli)){
            double longth = Double.parseDouble(dataBeanList.get(position).juli);
            // A value over 1000 meters shows kilometres with one decimal, for example 2500 gives
            // 2.5; exactly 1000 gives 1.0, which is not over 1, so it falls to the meter branch
            // and shows 1000米.
            if (longth / 1000 > 1) {
                //公里
                juli = String.format("%.1f", longth / 1000) + "公里";
            } else {
                //米
                if (longth < 100) {
                    // Any distance under 100 meters, such as 50, shows this fixed text instead of
                    // a number.
                    juli = "100米以内";
                } else {
                    // The cast drops the fraction, so 350.7 shows as 350米.
                    juli = (int)longth + "米";
                }

            }
        }
        holder.tvplace.setText(dataBeanList.get(position).address);
        holder.tvJuli.setText(juli);
        holder.tvrealprice.setText(dataBeanList.get(position).price);
        // The old price gets a currency sign in front and is drawn struck through; the current
        // price is shown as given.
        holder.tvhistoryprice.setText("￥" + dataBeanList.get(position).oldprice);
        holder.tvhistoryprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // juli is reassigned above, so this copy is what the anonymous handlers can capture; they
        // receive the formatted text, not the raw meters.
        String finalJuli = juli;
        // The handlers are set again on every getView, so a recycled row always reports its
        // current position; the buy button and a tap on the whole row go to different listener
        // methods with the same arguments.
        holder.btbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReservationOrder(dataBeanList.get(position).forward,dataBeanList.get(position).url, dataBeanList.get(position).name, dataBeanList.get(position).remark, dataBeanList.get(position).address, finalJuli,dataBeanList.get(position).price);
                }
            }
        });

        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(dataBeanList.get(position).forward,dataBeanList.get(position).url, dataBeanList.get(position).name,dataBeanList.get(position).remark, dataBeanList.get(position).address, finalJuli,dataBeanList.get(position).price);
                }
            }
        });

        return convertView;
    }

    /**
     * Both methods get, in order: forward, image url, name, the remark passed as discount,
     * address, the formatted distance and price.
     */
    public interface AddItemClickListener {
        void onReservationOrder(String forward,String url, String name,String discount, String address, String distance,String price);
        void onItemClick(String forward,String url, String name,String discount, String address, String distance,String price);
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivhead;
        @BindView(R.id.tv_ticket_name)
        TextView tvname;
        @BindView(R.id.tv_ticket_tips)
        TextView tvtips;
        @BindView(R.id.tv_place)
        TextView tvplace;
        @BindView(R.id.tv_juli)
        TextView tvJuli;
        @BindView(R.id.tv_realprice)
        TextView tvrealprice;
        @BindView(R.id.tv_historyprice)
        TextView tvhistoryprice;
        @BindView(R.id.bt_buy)
        Button btbuy;
        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;

        /**
         * ButterKnife.bind fills the fields below from the row view, so they are ready as soon as
         * the constructor returns.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
