/*
 * Shows a full-width popup that lists ExpressNameData rows, lets the user pick one and reports its
 * position through OnSelectedListener when OK is pressed. The constructor builds the view, binds
 * the adapter and installs every handler: row taps move selectPosition, OK dismisses and then
 * reports, and cancel or a release above the bottom panel only dismisses. A listener registered
 * with setOnPopupWindowClickListener before OK is pressed is needed for the choice to reach the
 * caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.SelectSendExpressTypeAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressNameData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SelectKaisuoTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择快递类型弹窗
 */
public class SelectSendExpressTypePop extends PopupWindow {
    /**
     * Overwritten in the constructor with the caller's list; positions from row taps and from the
     * listener index into it.
     */
    public List<ExpressNameData> mUrgentData = new ArrayList<>();
    SelectSendExpressTypeAdapter bottomAdapter;
    /**
     * selectPosition stays 0 until a valid row is tapped, so an immediate OK reports the first
     * row.
     */
    int lastSelctPosition,selectPosition;
    private String selectName = "";
    private int selectID;
    private View mMenuView;
    private OnSelectedListener listener;

    @SuppressLint("InflateParams")
    public SelectSendExpressTypePop(final Context mContext, final List<ExpressNameData> mUrgentData) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.select_clothtype_pop, null);
        this.mUrgentData = mUrgentData;
        ListView lv_bottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView canncle = (TextView) mMenuView.findViewById(R.id.tv_cancle);

        bottomAdapter = new SelectSendExpressTypeAdapter(mContext, mUrgentData);
        lv_bottom.setAdapter(bottomAdapter);
        // The adapter takes a listener typed by the AddItemClickListener interface declared on
        // SelectKaisuoTypeAdapter; each row tap arrives here with its position.
        bottomAdapter.setListener(new SelectKaisuoTypeAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An empty or null name shows a toast and keeps the earlier selection; any other
                // name becomes the current item.
                String sele = mUrgentData.get(position).name;
                if (TextUtils.isEmpty(sele)) {
                    Toast.makeText(mContext, "选中选项后,再确定", Toast.LENGTH_SHORT).show();
                } else {
                    bottomAdapter.setCurrentItem(position);
                    selectPosition = position;
                    // Redraws the rows so that the newly set current item is reflected on screen.
                    bottomAdapter.notifyDataSetChanged();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first, then reporting, means the listener runs after the popup is
                // already closed.
                dismiss();
                if (listener != null)
                    listener.onClick(selectPosition);
            }
        });
        canncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touch and key focus from the window beneath it.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);

        // a touch released above the bottom panel closes the popup
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // For a panel top of 500, lifting a finger at y 300 closes the popup, while
                // lifting it at y 650 inside the panel does nothing here.
                int height = mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every event is consumed, but only ACTION_UP is acted on.
                return true;
            }
        });

    }

    /**
     * Refreshes the list after the caller changes the data it passed in.
     */
    public void notifsy() {
        bottomAdapter.notifyDataSetChanged();
    }

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        /**
         * select is the last accepted row position, 0 when nothing was tapped.
         */
        void onClick(int     select);
    }
}
