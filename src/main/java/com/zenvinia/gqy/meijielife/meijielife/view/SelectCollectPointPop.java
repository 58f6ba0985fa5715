/*
 * Bottom popup that lists collection points titled "代收点". Before it is shown, only entries whose
 * collection id equals haveSelctID are marked as checked. Tapping an item reports its position,
 * place and collection id to the OnSelectedListener without closing the popup. The ok button, the
 * cancel button, or a tap above the ll_pop_bottom panel dismisses it. notifsy refreshes the list.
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
import com.zenvinia.gqy.meijielife.meijielife.model.ChoosedPointBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.CollectBottomAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCollectPointPop extends PopupWindow {
    private View mMenuView;
    int selectPosition;
    private OnSelectedListener listener;
    List<ChoosedPointBean.DataBean> mData = new ArrayList<>();
    CollectBottomAdapter bottomAdapter;
    int  haveSelctID;
    @SuppressLint("InflateParams")
    public SelectCollectPointPop(final Context mContext, final List<ChoosedPointBean.DataBean>  mUrgentData, int haveSelctID) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_bottom_collect, null);
        // The caller's list is stored and also changed by the check loop below, so the check flags
        // stay set on the caller's objects.
        this.mData =mUrgentData;
        this.haveSelctID = haveSelctID;
        ListView lv_bottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView title = (TextView) mMenuView.findViewById(R.id.tv_title);
        TextView  ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView  canncle = (TextView) mMenuView.findViewById(R.id.tv_cancle);
        title.setText("代收点");
         bottomAdapter = new CollectBottomAdapter(mContext,mUrgentData);
        lv_bottom.setAdapter(bottomAdapter);
        // Every entry gets its flag set, so any earlier check is cleared. For example, with
        // haveSelctID 5 and ids [3, 5, 7], only the second entry is checked; repeated ids would
        // all be checked.
        for (int i = 0; i < mUrgentData.size(); i++) {
            if (haveSelctID == mUrgentData.get(i).getCollection_id()) {
                mUrgentData.get(i).setCheck(true);
            }else {
                mUrgentData.get(i).setCheck(false);
            }
        }
        // Redraws the list after the check flags change, because the adapter was attached before
        // the loop ran.
        bottomAdapter.notifyDataSetChanged();
        bottomAdapter.setListener(new CollectBottomAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectPosition = position;
                if (listener!=null){
                    // The place is passed as stationName, and the popup stays open after the
                    // report.
                    listener.onClick(position,mUrgentData.get(selectPosition).getPlace(),mUrgentData.get(selectPosition).getCollection_id());
                }
            }
        });
        //设置按钮监听
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ok only closes the popup; the choice was already reported when the item was
                // tapped.
                SelectCollectPointPop.this.dismiss();
            }
        });
        canncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCollectPointPop.this.dismiss();
            }
        });

        //设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top is compared with the tap's y in the content view's coordinates,
                // so taps above the panel dismiss the popup.
                int height =  mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // All touches on the content view are consumed, whether or not they dismiss the
                // popup.
                return true;
            }

        });

    }
    public void notifsy(){

        bottomAdapter.notifyDataSetChanged();

    }
    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }
    public  interface OnSelectedListener{

        /**
         * Receives the tapped position, the place text and the collection id.
         */
        void   onClick(int selectPosition, String stationName, int collection_id);
    }

}
