/*
 * Shows a full-screen bottom popup with a wheel picker of year counts and writes the confirmed
 * choice into the TextView given to the constructor. showPopup inflates a fresh layout each time.
 * The inner ClickListener wires up the wheel and the buttons; the wheel's callback stores the
 * current item in text, and a click on confirm copies it to the TextView. Every handled click
 * dismisses the window and clears popupWindow, so showPopup must run again to reopen it.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter.MyWheelAdapter;
import com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.WheelView;

import java.util.ArrayList;

public class PopupWindowManager {
    public Context mContext;
    public PopupWindow popupWindow;
    public TextView mTextView;
    /**
     * The last item the wheel reported; it is shared across all popups of this manager and stays
     * null until the first selection callback.
     */
    private String text;

    public PopupWindowManager(Context context,TextView textView){
        mContext = context;
        mTextView = textView;

    }

    public View getPopupView(){
        View popupiew  = View.inflate(mContext, R.layout.popup_choose, null);
        // Wiring happens here, before the view is attached to a window.
        new ClickListener(popupiew).clickListener();
        return popupiew;
    }
    public void showPopup(){
        // Match-parent width and height make the popup cover the whole window.
        popupWindow = new PopupWindow(getPopupView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.AnimationFadeBottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
       popupWindow.showAtLocation(mTextView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    class ClickListener implements View.OnClickListener{

        public View popView;

        ClickListener(View popupiew){
            this.popView = popupiew;

        }


        public void clickListener() {
            View layoutPopup = popView.findViewById(R.id.layout_popup);
            TextView tvQuxiao = (TextView) popView.findViewById(R.id.tv_quxiao);
            TextView tvQuding = (TextView) popView.findViewById(R.id.tv_queding);
            WheelView wv_fangshi = (WheelView) popView.findViewById(R.id.wv_fangshi);
            wv_fangshi.setWheelAdapter(new MyWheelAdapter(mContext));
            // Five rows are visible, with one hundred entries from createArrays, starting at index
            // 2, which is the third entry, "3年".
            wv_fangshi.setWheelSize(5);
            wv_fangshi.setSkin(WheelView.Skin.Holo);
            wv_fangshi.setWheelData(createArrays());
            wv_fangshi.setSelection(2);
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.WHITE;
            style.textColor = Color.DKGRAY;
            style.selectedTextColor = Color.BLACK;
            wv_fangshi.setStyle(style);
            wv_fangshi.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener(){

                @Override
                public void onItemSelected(int position, Object o) {
                 // Overwrites text on each selection, so confirm always uses the latest item.
                 text = o.toString();
                }
            });
            layoutPopup.setOnClickListener(this);
            tvQuxiao.setOnClickListener(this);
            tvQuding.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Cancel, a tap on layout_popup and confirm all dismiss the popup; only confirm
            // changes the TextView first.
            switch (view.getId()){
                case R.id.btn_cancle :
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.layout_popup :
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.tv_quxiao :
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                case R.id.tv_queding :
                    // Uses the value stored by the selection callback rather than reading the
                    // wheel again.
                    mTextView.setText(text);
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
            }
        }
    }

    private ArrayList<String> createArrays() {
        ArrayList<String> list = new ArrayList<>();
        // i runs from 1 to 100, giving labels "1年" through "100年".
        for (int i = 1; i < 101; i++) {
            list.add(i + "年");
        }
        return list;
    }
}
