/*
 * Turns a list of user coupons into selectable rows for an AdapterView, reusing each row's
 * ViewHolder through the view tag. For each coupon, getView decides whether the row is greyed out
 * and disabled with a reason, and builds the label from the threshold and face value. It also
 * mirrors the bean's check flag in the CheckBox and forwards taps on enabled rows to the
 * AddItemClickListener by position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.UserCouponBean;

import java.util.List;

public class CouponBottomAdapter extends BaseAdapter {
    private Context mContext;
    List<UserCouponBean.DataBean> dataBeanList;
    private AddItemClickListener listener;

    public CouponBottomAdapter(Context mContext, List<UserCouponBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return null == dataBeanList ? 0 : dataBeanList.size();
    }

    public CouponBottomAdapter.AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(CouponBottomAdapter.AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated and its holder stored in the tag only when no recycled view is passed
        // in; otherwise the holder is read back from the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_coupon_select, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }

        //判断是否已选相同类型
        if (!TextUtils.isEmpty(dataBeanList.get(position).getIsXiangTong())) {
            // A non-empty getIsXiangTong string disables the row and is itself shown as the
            // reason.
            viewHolder.ll_content.setBackgroundColor(mContext.getResources().getColor(R.color.activity_home_lineMoudle));
            viewHolder.tv_reason.setText(dataBeanList.get(position).getIsXiangTong());
            viewHolder.tv_reason.setVisibility(View.VISIBLE);
            viewHolder.ll_content.setClickable(false);
            viewHolder.ll_content.setEnabled(false);
        } else {
            // Each branch resets the background, the reason's visibility and the enabled state,
            // because a recycled view may still show the previous row's disabled look.
            viewHolder.ll_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tv_reason.setVisibility(View.GONE);
            viewHolder.ll_content.setClickable(true);
            viewHolder.ll_content.setEnabled(true);

            //判断是否未达到满减金额
            if (dataBeanList.get(position).getStatus() == 0) {
                // Status 0 disables the row with a fixed message saying the spending threshold is
                // not reached; this check runs only when getIsXiangTong is empty.
                viewHolder.ll_content.setBackgroundColor(mContext.getResources().getColor(R.color.activity_home_lineMoudle));
                viewHolder.tv_reason.setText("未达到满减金额");
                viewHolder.ll_content.setClickable(false);
                viewHolder.ll_content.setEnabled(false);
                viewHolder.tv_reason.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                viewHolder.ll_content.setClickable(true);
                viewHolder.ll_content.setEnabled(true);
                viewHolder.tv_reason.setVisibility(View.GONE);

            }
        }

        // With a threshold the label reads 满X减Y元优惠券, X from getDiscount_value and Y from
        // getFace_value, so "100" and "20" give 满100减20元优惠券; an empty threshold gives the 无门槛 (no
        // threshold) form instead.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getDiscount_value())) {
            viewHolder.tvContent.setText("满" + dataBeanList.get(position).getDiscount_value() + "减" + dataBeanList.get(position).getFace_value() + "元优惠券");
        } else {
            viewHolder.tvContent.setText("无门槛" + dataBeanList.get(position).getFace_value() + "元优惠券");
        }

        // The adapter never changes isCheck, so the box only changes when the bean is updated and
        // the list is redrawn.
        if (dataBeanList.get(position).isCheck()) {
            viewHolder.check.setChecked(true);
        } else {
            viewHolder.check.setChecked(false);
        }


        // The listener is reset on each bind so the captured position is the current row's.
        // Disabled rows deliver no clicks, so greyed-out coupons never reach onItemClick, and with
        // no listener set a tap does nothing.
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onItemClick(position);
                }
            }

        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_reason)
        TextView tv_reason;
        @BindView(R.id.check)
        CheckBox check;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AddItemClickListener {
        void onItemClick(int position);
    }
}
