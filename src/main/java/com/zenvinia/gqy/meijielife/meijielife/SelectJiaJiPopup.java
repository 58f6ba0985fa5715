/*
 * Bottom popup of urgent options (UrgentChartBean.DataBean) whose selection lives in each bean's
 * check flag, not in the popup. The constructor checks only the bean whose id equals haveSelectID.
 * bindRow shows each flag and reports a tap to OnSelectedListener with the row's time text, id and
 * price. tv_cancle reports onClear and closes, while tv_ok only closes.
 */
package com.zenvinia.gqy.meijielife.meijielife;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.model.UrgentChartBean;

import java.util.List;

/**
 * Bottom popup of a laundry shop's urgent prices (加急): one row per urgent option (its time and
 * price). Tapping a row reports it to the listener, which moves the check and calls notifsy();
 * "不加急" clears the choice, "确定" closes the popup.
 */
public class SelectJiaJiPopup extends BottomSelectPop<UrgentChartBean.DataBean> {
    private OnSelectedListener listener;

    public SelectJiaJiPopup(final Context mContext, final List<UrgentChartBean.DataBean> mUrgentData, int haveSelectID) {
        super(mContext, R.layout.pop_jiazheng_bottom, mUrgentData);
        TextView title = (TextView) mMenuView.findViewById(R.id.tv_title);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView clear = (TextView) mMenuView.findViewById(R.id.tv_cancle);
        title.setText("加急");
        // Only the option already chosen on the order form starts checked.
        for (int i = 0; i < mUrgentData.size(); i++) {
            // haveSelectID 0 means no urgent option was chosen yet, so every flag is cleared; with
            // haveSelectID 3, only the bean with id 3 is checked. This writes into the caller's
            // own beans.
            mUrgentData.get(i).setCheck(haveSelectID != 0 && haveSelectID == mUrgentData.get(i).getId());
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, since the choice was already reported when
                // the row was tapped.
                dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClear();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void bindRow(View row, TextView content, TextView price, CheckBox check, final int position) {
        final UrgentChartBean.DataBean bean = mData.get(position);
        // The same text is shown in the row and handed to the listener as selectedItem.
        final String time = String.valueOf(bean.getTime());
        content.setText(time);
        // The price string is shown with 元 appended; the raw string is what the listener receives.
        price.setText(bean.getPrice() + "元");
        check.setChecked(bean.isCheck());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup changes no flag here; the check moves only when the listener updates
                // the beans and calls notifsy().
                if (listener != null) {
                    listener.onClick(position, time, bean.getId(), bean.getPrice());
                }
            }
        });
    }

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onClick(int position, String selectedItem, int id, String price);

        void onClear();
    }
}
