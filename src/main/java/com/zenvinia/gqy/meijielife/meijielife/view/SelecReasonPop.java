/*
 * Bottom popup that lists reasons from a ReasonBean list through BottomReasonAdapter. Tapping an
 * item reports its position, id and content to the OnSelectedListener and leaves the popup open.
 * The cancel button, or a tap above the ll_pop_bottom panel, dismisses it. notifsy asks the
 * adapter to redraw after the data changes.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ReasonBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.BottomReasonAdapter;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SelecReasonPop extends PopupWindow {
    private View mMenuView;
    int selectPosition;
    private OnSelectedListener listener;
    List<ReasonBean.DataBean> mData = new ArrayList<>();
    BottomReasonAdapter bottomAdapter;
    @SuppressLint("InflateParams")
    public SelecReasonPop(final Context mContext, final List<ReasonBean.DataBean> mData) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.reson_pop_bottom, null);
        // The same list object is given to the adapter and read by the item callback.
        this.mData =mData;
        MyListView lv_bottom = (MyListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView  canncle = (TextView) mMenuView.findViewById(R.id.tv_cancle);
         bottomAdapter = new BottomReasonAdapter(mContext,mData);
        lv_bottom.setAdapter(bottomAdapter);

        bottomAdapter.setListener(new BottomReasonAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectPosition = position;
                if (listener!=null){
                    // Reads the item from the list passed to the constructor at the clicked
                    // position.
                    listener.onClick(selectPosition,mData.get(position).getId(),mData.get(position).getContent());
                }
            }
        });

        canncle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelecReasonPop.this.dismiss();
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

                // Tap positions are in the content view's coordinates, so comparing them with the
                // panel's top catches taps on the shaded area above it.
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

        // Requires the constructor to have run, since it uses the adapter made there.
        bottomAdapter.notifyDataSetChanged();

    }
    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }
    public  interface OnSelectedListener{

        void   onClick(int selectPosition,int id,String content);
    }

}
