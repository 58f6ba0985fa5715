/*
 * Supplies rows for an AdapterView listing PolyhuiOrdersData orders. Each row shows an image, the
 * goods name, the order code, a status label, the ticket count and the amount paid. getView
 * inflates polyhui_order_item only when no recycled view is given, keeping its ViewHolder in the
 * view's tag, then refills every field from the entry at that position. Taps on a row's content
 * area are passed to the optional AddItemClickListener together with that entry.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrdersData;

import java.util.List;

public class PolyhuiOrderAdapter extends BaseAdapter {
    private Context mContext;
    List<PolyhuiOrdersData> dataBeanList;
    private AddItemClickListener listener;

    public PolyhuiOrderAdapter(Context mContext, List<PolyhuiOrdersData> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Only swaps the reference. The AdapterView shows the new list after notifyDataSetChanged is
     * called.
     */
    public void setDataBeanList(List<PolyhuiOrdersData> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of failing on size.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an entry's id changes whenever entries before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // bound.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.polyhui_order_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Glide loads good_url cropped to fill the image, and caches the resized result on disk. A
        // recycled ImageView receives this row's request in place of its old one.
        Glide.with(mContext).load(dataBeanList.get(i).good_url).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.ivhead);
        holder.tvtitle.setText(dataBeanList.get(i).good_name);
        holder.tvshopname.setText("订单编号："+dataBeanList.get(i).orderCode);
        // Only status 2 gets the first label; every other value, such as 0 or 3, gets the second.
        if (dataBeanList.get(i).status==2){
            holder.tvstatus.setText("未使用");
        }
        else {
            holder.tvstatus.setText("已使用");
        }
        // For a count of 3 this builds 共3张，实付. The amount follows in tvmoney, prefixed with the
        // yuan sign.
        holder.tvnum.setText("共"+String.valueOf(dataBeanList.get(i).count)+"张，"+"实付");
        holder.tvmoney.setText("￥"+dataBeanList.get(i).money);
        holder.llcontent.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The listener is optional, and with none set a tap
                                                    // does nothing. It receives the entry at the
                                                    // position captured when this row was last filled.
                                                    if (listener != null) {
                                                        listener.onItemClick(dataBeanList.get(i));
                                                    }
                                                }
                                            }
        );
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivhead;
        @BindView(R.id.tv_title)
        TextView tvtitle;
        @BindView(R.id.tv_shopname)
        TextView tvshopname;
        @BindView(R.id.tv_status)
        TextView tvstatus;
        @BindView(R.id.tv_num)
        TextView tvnum;
        @BindView(R.id.tv_money)
        TextView tvmoney;
        @BindView(R.id.ll_content)
        LinearLayout llcontent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AddItemClickListener {
        void onItemClick(PolyhuiOrdersData entity);
    }
}
