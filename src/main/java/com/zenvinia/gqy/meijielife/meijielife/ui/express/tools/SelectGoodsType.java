/*
 * Shows a full-width popup that lists GoodsNameData rows, lets the user pick one and reports the
 * chosen position on confirm. The constructor wires everything together: row taps update
 * selectPosition and the adapter's current item, OK dismisses and then calls the
 * OnSelectedListener, and cancel or a release above the bottom panel only dismisses. The listener
 * must be set through setOnPopupWindowClickListener before the user confirms, or the choice goes
 * unreported.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.SelectGoodsTypeAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.GoodsNameData;

import java.util.ArrayList;
import java.util.List;

/**
 * select 商品类型
 */
public class SelectGoodsType extends PopupWindow {
    /**
     * Replaced in the constructor by the caller's list; row taps index into it by position.
     */
    public List<GoodsNameData> mUrgentData = new ArrayList<>();
    SelectGoodsTypeAdapter bottomAdapter;
    /**
     * selectPosition starts at 0, so confirming without any tap reports position 0.
     */
    int lastSelctPosition,selectPosition;
    private String selectName = "";
    private int selectID;
    private View mMenuView;
    private OnSelectedListener listener;

    @SuppressLint("InflateParams")
    public SelectGoodsType(final Context mContext, final List<GoodsNameData> mUrgentData) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.select_clothtype_pop, null);
        this.mUrgentData = mUrgentData;
        ListView lv_bottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView canncle = (TextView) mMenuView.findViewById(R.id.tv_cancle);

        bottomAdapter = new SelectGoodsTypeAdapter(mContext, mUrgentData);
        lv_bottom.setAdapter(bottomAdapter);
        bottomAdapter.setListener(new SelectGoodsTypeAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row whose name is empty or null is refused with a toast and leaves the
                // previous selection in place.
                String sele = mUrgentData.get(position).name;
                if (TextUtils.isEmpty(sele)) {
                    Toast.makeText(mContext, "选中选项后,再确定", Toast.LENGTH_SHORT).show();
                } else {
                    bottomAdapter.setCurrentItem(position);
                    selectPosition = position;
                    // The refresh redraws the rows so they reflect the current item just set.
                    bottomAdapter.notifyDataSetChanged();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the listener runs, and the listener receives the last
                // accepted position.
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
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);

        // a touch released above the bottom panel closes the popup
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // With the panel top at 600, a release at y 400 dismisses the popup, while a
                // release at y 700 keeps it open.
                int height = mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including down and move
                // events, which are otherwise ignored here.
                return true;
            }
        });

    }

    /**
     * Call this after changing the list contents so the list view redraws.
     */
    public void notifsy() {
        bottomAdapter.notifyDataSetChanged();
    }

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the confirmed row position, an index into the list given to the constructor.
     */
    public interface OnSelectedListener {
        void onClick(int     select);
    }
}
