/*
 * Lists water orders (WaterOrderBean.DataBean) in a RecyclerView as numbered cards with estate
 * name, address, order time, amount and a status label. onBindViewHolder fills the text, then
 * switches on the status code to choose which action buttons are visible. It attaches click
 * listeners to all six action views, and each reports the row position to the OnItemClickLitener.
 * ViewHolder fields are filled by ButterKnife through the matching ViewBinder class, so its field
 * names and ids must match the @BindView annotations here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.WaterOrderBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyWaterReservationAdapter extends RecyclerView.Adapter<MyWaterReservationAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Kept by reference from the constructor; getItemCount reads its size, so it must not be null,
     * and changes need an adapter notify to show.
     */
    List<WaterOrderBean.DataBean> list;
    public static boolean isFirst = false;

    public MyWaterReservationAdapter(Context context, List<WaterOrderBean.DataBean> list) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_plot_name)
        TextView tvPlotName;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_deteail)
        TextView tvDeteail;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_cakan)
        TextView tv_cakan;
        @BindView(R.id.tv_address)
        TextView tv_address;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a missing id fails here, when the holder
            // is created, not at bind time.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public MyWaterReservationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false resolves the item root's layout attributes
        // against the RecyclerView while leaving the attaching to the RecyclerView.
        return new MyWaterReservationAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_reservation_water, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyWaterReservationAdapter.ViewHolder holder, final int position) {


        // Numbers rows by display position from 1, so the first row shows 1 regardless of any
        // order id.
        holder.tvOrderCount.setText("订单" + (position + 1));
        holder.tvPlotName.setText("服务小区名称：" + list.get(position).getPlot());
        holder.tv_address.setText("具体地址："+list.get(position).getAddress());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds times 1000L gives milliseconds as a long, e.g. 45 becomes 45000; shown with
        // seconds in the device time zone.
        String createTime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getCreatetime() * 1000L))));
        holder.tvOrderTime.setText("下单时间：" + createTime);
        holder.tvPayMoney.setText(list.get(position).getMoney() + "元");

        // Each handled code sets the status text and shows contact plus one other action: receive
        // for 2, confirm for 3, delete for 20 and 22. Any other code leaves the text and
        // visibility the recycled view already had.
        switch (list.get(position).getStatus()) {
            case 2:
                holder.tvStatus.setText("未接单");
                holder.tvContact.setVisibility(View.VISIBLE);
                holder.tvReceive.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.tv_delete.setVisibility(View.GONE);
                holder.tv_cakan.setVisibility(View.GONE);
                break;

            case 3:

                holder.tvContact.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("已接单");
                holder.tvReceive.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.VISIBLE);
                holder.tv_delete.setVisibility(View.GONE);
                holder.tv_cakan.setVisibility(View.GONE);
                break;


            case 20:
                holder.tvContact.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("已退款");
                holder.tvReceive.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_cakan.setVisibility(View.GONE);
                break;

            case 22:
                holder.tvContact.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("订单完成");
                holder.tvReceive.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_cakan.setVisibility(View.GONE);
                break;


        }

        // Listeners are attached whatever the status, so hidden buttons keep theirs; each calls
        // mOnItemClickLitener directly, so a listener must be set before any tap.
        holder.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onItemReceive(position);
            }
        });

        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onContact(position);
            }
        });

        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button reports through onSongDao.
                mOnItemClickLitener.onSongDao(position);
            }
        });


        holder.tvDeteail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onChildDeateil(position);
            }
        });


        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onDelete(position);
            }
        });

        // All four handled statuses hide tv_cakan, so onChakan can fire only for a row whose
        // status leaves it visible.
        holder.tv_cakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener.onChakan(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Set through setOnItemClickLitener; null until then.
     */
    private OnItemClickLitener mOnItemClickLitener;


    /**
     * 声明接口
     */
    public interface OnItemClickLitener {
        void onItemReceive(int position);

        void onContact(int position);

        void onSongDao(int position);

        void onChildDeateil(int position);

        void onDelete(int position);

        void onChakan(int position);

    }

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        mOnItemClickLitener = OnItemClickLitener;
    }


}
