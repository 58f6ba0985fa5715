package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.PopMenuMoreItem;

import java.util.List;

/**
 * Small "more" popup menu (shown with showAsDropDown); a tap on an item closes it and reports the
 * item and its position.
 */
public class PopMenuMore extends PopupWindow {

    private final Context context;
    private final LinearLayout rows;
    private OnItemSelectedListener listener;

    public PopMenuMore(Context context) {
        super(context);
        this.context = context;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        setContentView(rows);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addItems(List<PopMenuMoreItem> items) {
        for (PopMenuMoreItem item : items) {
            addItem(item);
        }
    }

    public void addItem(final PopMenuMoreItem item) {
        final int position = rows.getChildCount();
        TextView tv = new TextView(context);
        tv.setText(item.text);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.selected(v, item, position);
                }
            }
        });
        rows.addView(tv);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void selected(View view, PopMenuMoreItem item, int position);
    }

}
