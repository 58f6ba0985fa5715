/*
 * Shows a full-width bottom popup listing coupons through CouponBottomAdapter. Tapping a row
 * reports its position, face value, discount value and id to the OnSelectedListener at once. The
 * OK button only dismisses, while the cancel button reports onNochoice and then dismisses.
 * Releasing a touch above the ll_pop_bottom panel dismisses with no callback. notifsy asks the
 * adapter to redraw after the data it shows has changed.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.UserCouponBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.CouponBottomAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponPop extends PopupWindow {
    private View mMenuView;
    CouponBottomAdapter bottomAdapter;
    /**
     * Replaced by the constructor argument, the same list handed to the adapter.
     */
    private List<UserCouponBean.DataBean> mData = new ArrayList<>();
    private OnSelectedListener listener;
    /**
     * Last tapped row, 0 until a tap; the values sent to the listener are read at this index.
     */
    int selectPosition;
    private int sid;

    @SuppressLint("InflateParams")
    public SelectCouponPop(Context mContext, final List<UserCouponBean.DataBean> mData, int sid) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the popup window attaches the content view itself.
        mMenuView = inflater.inflate(R.layout.pop_coupon_bottom, null);
        this.mData = mData;
        this.sid = sid;

        ListView lv_bottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView title = (TextView) mMenuView.findViewById(R.id.tv_title);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView canncle = (TextView) mMenuView.findViewById(R.id.tv_cancle);
        title.setText("店铺优惠券");

        bottomAdapter = new CouponBottomAdapter(mContext, mData);
        lv_bottom.setAdapter(bottomAdapter);
        bottomAdapter.setListener(new CouponBottomAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Without a listener, the tap is only recorded in selectPosition.
                selectPosition = position;
                if (listener != null) {
                    listener.onClick(position, mData.get(selectPosition).getFace_value(), mData.get(selectPosition).getDiscount_value(), mData.get(selectPosition).getId());
                }
            }
        });

        // No callback here, because the choice was already reported when the row was tapped.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCouponPop.this.dismiss();
            }
        });

        canncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNochoice();
                }
                SelectCouponPop.this.dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key input, including back, while shown; the translucent
        // ColorDrawable fills the popup behind the content.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ll_pop_bottom's top, in the root's coordinates, marks where the panel starts.
                // With the panel top at 600, a release at y 400 dismisses and one at 700 keeps the
                // popup. Returning true consumes every touch that reaches the root, while child
                // views such as the buttons handle their own touches first.
                int height = mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    public void notifsy() {
        bottomAdapter.notifyDataSetChanged();
    }

    public interface OnSelectedListener {
        void onClick(int position, String face_value, String discount_value, int id);

        void onNochoice();
    }

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

}
