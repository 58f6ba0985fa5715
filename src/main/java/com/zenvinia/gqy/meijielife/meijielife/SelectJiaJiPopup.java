package com.zenvinia.gqy.meijielife.meijielife;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.model.UrgentChartBean;

import java.util.List;

/**
 * Bottom popup of a laundry shop's urgent prices (加急): one row per urgent option (its time and
 * price). Tapping a row reports it to the listener, which moves the check and calls notifsy();
 * "不加急" clears the choice, "确定" closes the popup.
 */
public class SelectJiaJiPopup extends PopupWindow {
    private View mMenuView;
    private OnSelectedListener listener;
    private List<UrgentChartBean.DataBean> mData;
    private JiaJiAdapter bottomAdapter;

    @SuppressLint("InflateParams")
    public SelectJiaJiPopup(final Context mContext, final List<UrgentChartBean.DataBean> mUrgentData, int haveSelectID) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_jiazheng_bottom, null);
        this.mData = mUrgentData;
        ListView lvBottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView title = (TextView) mMenuView.findViewById(R.id.tv_title);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView clear = (TextView) mMenuView.findViewById(R.id.tv_cancle);
        title.setText("加急");
        // Only the option already chosen on the order form starts checked.
        for (int i = 0; i < mUrgentData.size(); i++) {
            mUrgentData.get(i).setCheck(haveSelectID != 0 && haveSelectID == mUrgentData.get(i).getId());
        }
        bottomAdapter = new JiaJiAdapter(mContext);
        lvBottom.setAdapter(bottomAdapter);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClear();
                }
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));
        // A tap above the panel closes the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.ll_pop_bottom).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
                    dismiss();
                }
                return true;
            }
        });
    }

    public void notifsy() {
        bottomAdapter.notifyDataSetChanged();
    }

    public void setOnPopupWindowClickListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onClick(int position, String selectedItem, int id, String price);

        void onClear();
    }

    private class JiaJiAdapter extends BaseAdapter {
        private Context context;

        JiaJiAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_jiazheng_select_row, parent, false);
            }
            final UrgentChartBean.DataBean bean = mData.get(position);
            final String time = String.valueOf(bean.getTime());
            ((TextView) view.findViewById(R.id.tv_content)).setText(time);
            ((TextView) view.findViewById(R.id.tv_price)).setText(bean.getPrice() + "元");
            ((CheckBox) view.findViewById(R.id.check)).setChecked(bean.isCheck());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(position, time, bean.getId(), bean.getPrice());
                    }
                }
            });
            return view;
        }
    }
}
