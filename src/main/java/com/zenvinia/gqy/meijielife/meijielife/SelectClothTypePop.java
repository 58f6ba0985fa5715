/*
 * Single-choice bottom popup over a list of ClothClassBean.DataBean. The chosen position lives in
 * selectPosition. A row tap stores it and calls notifsy(), so bindRow checks only that row. tv_ok
 * hands the position to the OnSelectedListener after dismissing, and tv_cancle closes without
 * reporting anything.
 */
package com.zenvinia.gqy.meijielife.meijielife;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.model.ClothClassBean;

import java.util.List;

/**
 * Bottom popup listing clothing classes (or washing units) by name. A tap marks the row; "确定"
 * reports the marked position to the listener and closes.
 */
public class SelectClothTypePop extends BottomSelectPop<ClothClassBean.DataBean> {
    private OnSelectedListener listener;
    /**
     * -1 means nothing has been chosen yet; tv_ok refuses to close while it is negative.
     */
    private int selectPosition = -1;

    public SelectClothTypePop(final Context mContext, List<ClothClassBean.DataBean> mClothData) {
        super(mContext, R.layout.select_clothtype_pop, mClothData);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView cancle = (TextView) mMenuView.findViewById(R.id.tv_cancle);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no choice made, a toast asks for one and the popup stays open.
                if (selectPosition < 0) {
                    Toast.makeText(mContext, "选中选项后,再确定", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dismissed before the listener runs; the listener is optional, and without it the
                // choice is simply dropped.
                dismiss();
                if (listener != null) {
                    listener.onClick(selectPosition);
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void bindRow(View row, TextView content, TextView price, CheckBox check, final int position) {
        content.setText(mData.get(position).getName());
        // Cloth rows carry no price, so the price view is taken out of the row's layout.
        price.setVisibility(View.GONE);
        // Set on every bind because recycled rows keep the checked state of the row they showed
        // before.
        check.setChecked(position == selectPosition);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                notifsy();
            }
        });
    }

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onClick(int position);
    }
}
