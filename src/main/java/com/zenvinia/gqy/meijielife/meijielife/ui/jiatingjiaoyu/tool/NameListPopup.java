package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom popup listing names; a tap reports the position of the name in the list and closes the
 * popup, "取消" only closes it.
 */
public class NameListPopup extends PopupWindow {

    private OnSelectedListener listener;

    public NameListPopup(Context context, List<String> list) {
        super(context);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < list.size(); i++) {
            rows.addView(row(context, list.get(i), i));
        }
        rows.addView(row(context, "取消", -1));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView row(Context context, String text, final int position) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(position < 0 ? Color.GRAY : Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (position >= 0 && listener != null) {
                    listener.onClick(position);
                }
            }
        });
        return tv;
    }

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onClick(int position);
    }

}
