/*
 * Feeds a list of paid service orders to a ListView, one row per order, and reuses rows through a
 * view holder stored in each row's tag. For the order at each position, getView fills in the
 * title, a 1-based order label, the paid amount and the owner name. It then chooses which action
 * buttons are shown from the mode passed to the constructor. Taps on the row body and on the
 * buttons go to the single AddItemClickListener, which is read at tap time, so it can be set or
 * replaced after rows are drawn.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiOrdersData;

import java.util.List;

public class HouseServiceOrderAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The list is held by reference, not copied, and getCount treats a null list as empty.
     */
    List<PolyhuiOrdersData> dataBeanList;
    /**
     * This is the display mode: 1 shows the contact and saosao buttons and hides delete, while any
     * other value shows only delete.
     */
    private int from;

    public HouseServiceOrderAdapter(Context context, int from, List<PolyhuiOrdersData> dataBeanList) {
        mContext = context;
        this.from = from;
        this.dataBeanList = dataBeanList;
    }


    /**
     * This only swaps the reference, so the caller has to call notifyDataSetChanged for the list
     * view to redraw.
     */
    public void setDataBeanList(List<PolyhuiOrdersData> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }


    @Override
    public int getCount() {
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
        // The position doubles as the id, so ids shift whenever the list contents change.
        return position;
    }

    private AddItemClickListener listener;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Each row is inflated once and its holder is stored as the view tag, so a recycled
        // convertView reuses its already-bound widgets.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_house_service, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        holder.tvtitle.setText(dataBeanList.get(position).good_name);
        // The label counts from 1, so position 0 shows 订单1.
        holder.tvNum.setText("订单" + (position + 1));
        holder.tvmoney.setText("已支付：" + dataBeanList.get(position).realmoney + "元");
        holder.tvName.setText("业主姓名：" + dataBeanList.get(position).name);

        // Each branch sets all three visibilities explicitly, so which buttons appear depends only
        // on from.
        if (from == 1) {
            holder.tvContact.setVisibility(View.VISIBLE);
            holder.tvSaosao.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            holder.tvContact.setVisibility(View.GONE);
            holder.tvSaosao.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        }

        // New listeners are attached on every getView call and capture the current position, so a
        // recycled row reports the order it now shows.
        holder.llcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(dataBeanList.get(position));
                }
            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onContact(dataBeanList.get(position));
                }
            }
        });
        holder.tvSaosao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Unlike the other callbacks, this one receives the row position instead of
                    // the order object.
                    listener.onSaosao(position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(dataBeanList.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * These callbacks handle row and button taps, and each one runs only while a listener is set.
     */
    public interface AddItemClickListener {
        /**
         * 单击按钮的某一项
         */
        void onItemClick(PolyhuiOrdersData data);

        void onContact(PolyhuiOrdersData data);

        void onSaosao(int position);

        void onDelete(PolyhuiOrdersData data);
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvtitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvmoney;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_saosao)
        TextView tvSaosao;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_content)
        LinearLayout llcontent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
