/*
 * Lists a shop's coupons in a RecyclerView, one card per ShopCouponBean.DataBean. onBindViewHolder
 * formats each coupon's start and end seconds as dates and fills in the price, threshold, shop
 * name and claim state. It also attaches a click handler to the claim label, which hands the
 * coupon's id, table name, times and claimed count to OnItemClickLitener. The shop name passed to
 * the constructor is shared by every card.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopCouponBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShopCouponAdapter extends RecyclerView.Adapter<ShopCouponAdapter.ViewHolder> {
    private int from;
    public static boolean isFirst = false;
    private String shopname;
    private LayoutInflater mLayoutInflater;
    private Context context;
    List<ShopCouponBean.DataBean> list;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemReceive(int position,int table_id,String table_name,int Starttime,int End_time, int IsAlready);
    }

    public ShopCouponAdapter(Context context, List<ShopCouponBean.DataBean> list,String shopname) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.from = from;
        this.list = list;
        this.shopname=shopname;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets the RecyclerView add the card itself, while parent
        // still supplies the layout params.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_uer_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
       //yyyy-MM-dd
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        // Start time is in seconds and is turned into milliseconds before the Date is built. The L
        // suffix keeps the product in long arithmetic, since an int product would overflow for
        // present-day timestamps: 1500000000 becomes 1500000000000 ms. The pattern ends in a
        // space, which becomes part of each formatted date.
        String Starttime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getStarttime()* 1000L))));
        String endtime = sdf.format(new Date(Long.parseLong(String.valueOf(list.get(position).getEndtime()* 1000L))));
        holder.tvPrice.setText(list.get(position).getFace_value());
        // Only a discount value that equals the string "0" selects the no-threshold label; any
        // other value is placed inside the threshold label.
        if (TextUtils.equals("0",list.get(position).getDiscount_value())){
            holder.tv_discount_value.setText("无门槛");
        }else {
            holder.tv_discount_value.setText("满"+list.get(position).getDiscount_value()+"可用");
        }
        holder.tvWhereUse.setText("仅限在["+shopname+"]使用");
        holder.tvTime.setText(Starttime + "~"+  endtime);
        // Any claimed count above zero greys the claim label. The click handler below is attached
        // either way and passes the claimed count along.
        if(list.get(position).getIsalready()>0){
            holder.tvReceive.setBackground(context.getResources().getDrawable(R.drawable.shape_conner_hui));
            holder.tvReceive.setText("已领取");
        }else{
            holder.tvReceive.setBackground(context.getResources().getDrawable(R.drawable.shape_conner));
            holder.tvReceive.setText("点击领取");
        }
        holder.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLitener != null) {
                    // The position captured at bind time selects the item, so the handler reports
                    // the coupon that was bound into this holder.
                    mOnItemClickLitener.onItemReceive(position,
                            list.get(position).getId(),
                            list.get(position).getTable_name(),
                            list.get(position).getStarttime(),
                            list.get(position).getEndtime(),
                            list.get(position).getIsalready());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_discount_value,tvPrice, tvWhereCoupon, tvWhereUse, tvTime,tvReceive;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_discount_value= (TextView) itemView.findViewById(R.id.tv_discount_value);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvWhereCoupon = (TextView) itemView.findViewById(R.id.tv_where_coupon);
            tvWhereUse = (TextView) itemView.findViewById(R.id.tv_where_use);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvReceive = (TextView) itemView.findViewById(R.id.tv_receive);

        }
    }
}
