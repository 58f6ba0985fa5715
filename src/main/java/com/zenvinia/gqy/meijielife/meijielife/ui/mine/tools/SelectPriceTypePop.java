/*
 * Shows a full-width bottom popup that lists PriceType entries. Tapping a row opens
 * LifeDetailsActivity on a price page for that row's mtype and closes the popup. The OK button
 * closes the popup and passes selectPosition to the registered OnSelectedListener, while cancel or
 * a touch above the panel only closes it. The caller's list is kept by reference, so the caller
 * should call notifsy after changing its contents.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LifeDetailsActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.SelectPriceTypeAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PriceType;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class SelectPriceTypePop extends PopupWindow {


    private View mMenuView;
    SelectPriceTypeAdapter bottomAdapter;
    public List<PriceType> mUrgentData = new ArrayList<>();
    private String selectName = "";
    private int selectID;

    /**
     * Set by each row tap, but that tap also closes the popup. OK therefore only runs before any
     * tap and reports 0, unless an earlier showing of this instance set a value.
     */
    int selectPosition;
    int lastSelctPosition;

    @SuppressLint("InflateParams")
    public SelectPriceTypePop(final Context mContext, List<PriceType> mUrgentData) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.pop_select_price_type, null);
        this.mUrgentData = mUrgentData;

        ListView lv_bottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView canncle = (TextView) mMenuView.findViewById(R.id.tv_cancle);


        bottomAdapter = new SelectPriceTypeAdapter(mContext, mUrgentData);
        lv_bottom.setAdapter(bottomAdapter);
        bottomAdapter.setListener(new SelectPriceTypeAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Any row is accepted with no check on its fields. The tap goes straight to the
                // price page instead of waiting for OK, and the listener is not called on this
                // path.
                bottomAdapter.setCurrentItem(position);
                selectPosition = position;
                bottomAdapter.notifyDataSetChanged();
                // 进入设置金额页面
                Intent intentprice = new Intent(mContext, LifeDetailsActivity.class);
                String urlstr = "https://www.shop.example/share/uploadprice.html";

                String token = SharedPreferences.getInstance().getString("authorization", "");

                String uid = String.valueOf(AppApplication.getInstance().getUserbean(mContext).getId());
                String mtype = mUrgentData.get(position).mtype;
                // Appends the token, user id and row mtype as query values. For example, token
                // abc, uid 15 and mtype 3 give ?Authorization=abc&uid=15&mtype=3.
                String details_life_url = urlstr + "?Authorization=" + token + "&uid=" + uid + "&mtype=" + mtype;

                // The built address is passed in the urls extra, together with a fixed from value.
                intentprice.putExtra("urls", details_life_url);
                intentprice.putExtra("from", "222");

                mContext.startActivity(intentprice);
                dismiss();
            }
        });


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the listener runs. The listener is read at click time,
                // so it can be set at any point after construction.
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

                // The top of ll_pop_bottom marks where the panel begins, and lifting a finger
                // above it closes the popup. Every touch on the content view is consumed.
                int height = mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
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
