/*
 * Supplies rows for an Android list of recycling service providers, each showing a photo, a name,
 * a description and an address with distance. The list is set through setList and read directly on
 * every getView and click, so the caller must call notifyDataSetChanged after replacing it. Clicks
 * on the row, the order button and the contact button go to an optional listener, together with
 * the type given to the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CutString;

import java.util.List;

public class HuanBaoHuiShouAdapter extends BaseAdapter {
    private List<HuanBaoHuiShouBean.DataBean> dataBeanList;
    private Context mContext;
    private AddItemClickListener listener;

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    public List<HuanBaoHuiShouBean.DataBean> getList() {
        return dataBeanList;
    }

    public void setList(List<HuanBaoHuiShouBean.DataBean> list) {
        this.dataBeanList = list;
    }

    /**
     * Passed unchanged as the first argument of every listener callback, so one listener can tell
     * apart adapters built with different values.
     */
    private int type;

    public HuanBaoHuiShouAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, while getItem below indexes the list directly and needs a
        // list to be set first.
        return dataBeanList == null ? 0 : dataBeanList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused: a new row is inflated and its holder stored as the tag only once, and
        // later calls take the holder back from the recycled view.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_huanbaohuishou, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDescribe.setText(dataBeanList.get(position).getAppraise());

        // Glide shows the default head image while loading and when the URL is null, crops to fill
        // the view, and caches the downloaded source data on disk.
        Glide.with(mContext).load(dataBeanList.get(position).getHeadurl()).placeholder(R.drawable.ic_default_mjlfhead).fallback(R.drawable.ic_default_mjlfhead).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imghead);

        // Without a shop name the row shows the surname followed by one of two suffixes, picked by
        // whether sex equals "0".
        if (TextUtils.isEmpty(dataBeanList.get(position).getShopname())) {
            holder.textShopName.setText(dataBeanList.get(position).getSurname() + (dataBeanList.get(position).getSex().equals("0") ? "师傅" : "阿姨"));
        } else {
            holder.textShopName.setText(dataBeanList.get(position).getShopname());
        }

        double distance = dataBeanList.get(position).getJuli() * 1.0;
        String juli;
        // The value is treated as metres: 2500 gives "2.5公里" with one decimal, 50 gives "<100米"
        // and 350 gives "350米"; exactly 1000 is not above one kilometre, so it shows "1000米".
        if (distance / 1000.0 > 1) {
            juli = String.format("%.1f公里", distance / 1000.0);
        } else if (distance < 100) {
            juli = "<100米";
        } else {
            juli = "" + (int) distance + "米";
        }
        holder.textDistance.setText("[" + CutString.subString(dataBeanList.get(position).getAddress()) + " " + juli + "]");


        // Listeners are set again on every bind so that a reused row reports its current position.
        // The listener field is read at click time, so setListener still works after rows are
        // shown.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReservationOrder(type, dataBeanList.get(position));
                }
            }
        });

        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallTo(type, dataBeanList.get(position));
                }
            }
        });

        holder.llayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(type, dataBeanList.get(position));
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.llayoutItem)
        LinearLayout llayoutItem;
        @BindView(R.id.imghead)
        ImageView imghead;
        @BindView(R.id.textDistance)
        TextView textDistance;
        @BindView(R.id.textShopName)
        TextView textShopName;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback receives the adapter's type and the item at the clicked position.
     */
    public interface AddItemClickListener {
        void onItemClick(int type, HuanBaoHuiShouBean.DataBean dataBean);

        void onReservationOrder(int type, HuanBaoHuiShouBean.DataBean dataBean);

        void onCallTo(int type, HuanBaoHuiShouBean.DataBean dataBean);

        void onComment(int type, HuanBaoHuiShouBean.DataBean dataBean);
    }

}
