/*
 * Shows a full-width bottom popup with two payment rows, zhifubao and weixin, that act as a single
 * choice. Tapping a row stores payType 1 or 2, checks only its box and reports the type to the
 * listener at once. Cancel and a release above the ll_pop_bottom panel both call onTouch and
 * dismiss. Row taps skip the listener when none is set, but the cancel and outside paths call it
 * directly, so setOnPopupWindowClickListener must come before those.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SelectPayPop extends PopupWindow {
    private View mMenuView;
    /**
     * -1 until a row is tapped; 1 after the zhifubao row and 2 after the weixin row.
     */
    private int payType = -1;
    private OnSelectedListener listener;

    @SuppressLint("InflateParams")
    public SelectPayPop(Context mContext) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pay_pop_bottom, null);

        LinearLayout ll_zhifubao = (LinearLayout) mMenuView.findViewById(R.id.ll_zhifubao);
        LinearLayout ll_weixin = (LinearLayout) mMenuView.findViewById(R.id.ll_weixin);
        // Final so the row click handlers can reach them.
        final CheckBox check_zhifubao = (CheckBox)mMenuView.findViewById(R.id.check_zhifubao);
        final CheckBox check_weixin = (CheckBox) mMenuView.findViewById(R.id.check_weixin);
        TextView title = (TextView) mMenuView.findViewById(R.id.tv_title);
        TextView canncle = (TextView) mMenuView.findViewById(R.id.tv_cancle);
        title.setText("支付方式");

        ll_zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType =1;
                // The two boxes are set against each other by hand here and in the weixin handler,
                // keeping at most one checked.
                check_zhifubao.setChecked(true);
                check_weixin.setChecked(false);

                if (listener != null) {
                    listener.onClick(payType);
                }
            }
        });
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType =2;
                check_zhifubao.setChecked(false);
                check_weixin.setChecked(true);

                if (listener != null) {
                    listener.onClick(payType);
                }
            }
        });

        canncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through onTouch, the same signal as a release outside the panel.
                listener.onTouch();
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release above the panel's top edge, measured in the root's coordinates, closes
                // the popup; touches reach this listener only when no child consumed them.
                int height = mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        listener.onTouch();
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    public interface OnSelectedListener {
        /**
         * onTouch marks dismissal through cancel or an outside release; onClick carries payType 1
         * or 2.
         */
        void onTouch();
        void onClick(int payType);
    }

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

}
