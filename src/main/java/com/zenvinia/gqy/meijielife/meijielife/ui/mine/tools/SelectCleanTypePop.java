/*
 * Shows a full-width bottom popup that lists KaisuoParentClassify entries and reports the chosen
 * position. Tapping a row with a non-empty name marks it in the adapter and stores it in
 * selectPosition. The OK button closes the popup and then passes selectPosition to the registered
 * OnSelectedListener. Cancel, or a touch above the panel, only closes it. The caller's list is
 * kept by reference, so the caller should call notifsy after changing its contents.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SelectCleanTypeAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.KaisuoParentClassify;

import java.util.ArrayList;
import java.util.List;

public class SelectCleanTypePop extends PopupWindow {


    private View mMenuView;
    SelectCleanTypeAdapter bottomAdapter;
    public List<KaisuoParentClassify> mUrgentData = new ArrayList<>();
    private String selectName = "";
    private int selectID;

    /**
     * Starts at 0 and changes only when a named row is tapped, so pressing OK without choosing
     * reports position 0. It keeps its value if the same instance is shown again.
     */
    int selectPosition;
    int lastSelctPosition;

    @SuppressLint("InflateParams")
    public SelectCleanTypePop(final Context mContext, List<KaisuoParentClassify> mUrgentData) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.select_clothtype_pop, null);
        this.mUrgentData = mUrgentData;

        ListView lv_bottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView canncle = (TextView) mMenuView.findViewById(R.id.tv_cancle);


        bottomAdapter = new SelectCleanTypeAdapter(mContext, mUrgentData);
        lv_bottom.setAdapter(bottomAdapter);
        bottomAdapter.setListener(new SelectCleanTypeAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row whose name is null or empty cannot be chosen: a toast asks the user to
                // pick an option, and the earlier selection stays.
                String sele = mUrgentData.get(position).name;
                if (TextUtils.isEmpty(sele)) {
                    Toast.makeText(mContext, "选中选项后,再确定", Toast.LENGTH_SHORT).show();
                } else {
                    bottomAdapter.setCurrentItem(position);
                    selectPosition = position;
                    bottomAdapter.notifyDataSetChanged();
                }

            }
        });


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the listener runs. The listener is read at click time,
                // so it can be set any time before OK is pressed; with no listener, the choice is
                // dropped.
                dismiss();

                if (listener != null) {
                    listener.onClick(selectPosition);
                }

            }
        });

        canncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 设置视图
        this.setContentView(this.mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The top of ll_pop_bottom inside the content view marks where the panel starts. A
                // finger lifted above that line closes the popup.
                int height = mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch on the content view is consumed, including those that do not close
                // the popup.
                return true;
            }
        });

    }

    public void notifsy() {
        bottomAdapter.notifyDataSetChanged();
    }


    public interface OnSelectedListener {
        public void onClick(int position);

    }

    private OnSelectedListener listener;

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

}
