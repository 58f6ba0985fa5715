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
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.model.ClothClassBean;

import java.util.List;

/**
 * Bottom popup listing clothing classes (or washing units) by name. A tap marks the row; "确定"
 * reports the marked position to the listener and closes.
 */
public class SelectClothTypePop extends PopupWindow {
    private View mMenuView;
    private OnSelectedListener listener;
    private List<ClothClassBean.DataBean> mData;
    private ClothAdapter bottomAdapter;
    private int selectPosition = -1;

    @SuppressLint("InflateParams")
    public SelectClothTypePop(final Context mContext, List<ClothClassBean.DataBean> mClothData) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_clothtype_pop, null);
        this.mData = mClothData;
        ListView lvBottom = (ListView) mMenuView.findViewById(R.id.lv_bottom);
        TextView ok = (TextView) mMenuView.findViewById(R.id.tv_ok);
        TextView cancle = (TextView) mMenuView.findViewById(R.id.tv_cancle);
        bottomAdapter = new ClothAdapter(mContext);
        lvBottom.setAdapter(bottomAdapter);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectPosition < 0) {
                    Toast.makeText(mContext, "选中选项后,再确定", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onClick(selectPosition);
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));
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
        void onClick(int position);
    }

    private class ClothAdapter extends BaseAdapter {
        private Context context;

        ClothAdapter(Context context) {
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
            ((TextView) view.findViewById(R.id.tv_content)).setText(mData.get(position).getName());
            view.findViewById(R.id.tv_price).setVisibility(View.GONE);
            ((CheckBox) view.findViewById(R.id.check)).setChecked(position == selectPosition);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    }
}
