/*
 * Lists course sessions for a plain adapter view, titling each row by its one-based number. Each
 * row shows its time in one of two panels, chosen by the edit flag given at construction. getView
 * reuses a recycled row's holder from the view tag, fills it in, and wires the root click to the
 * listener set through setOnItemClickListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableEntity;

import java.util.List;

public class CourseTableAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes to the caller's list show up on the next redraw.
     */
    private List<CourseTableEntity> mList;
    private OnItemClickListener<CourseTableEntity> onItemClickListener;
    /**
     * Fixed for the adapter's life; there is no setter, so switching modes needs a new adapter.
     */
    private boolean edit;
    private LayoutInflater mLayoutInflater;

    public CourseTableAdapter(Context context, List<CourseTableEntity> list, boolean edit) {
        this.mContext = context;
        this.mList = list;
        this.edit = edit;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CourseTableEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        View item = null;
        final ViewHolder itemHolder;
        // A fresh row is inflated only when there is none to recycle. Its holder is stored in the
        // tag, so later calls skip the view lookups.
        if (null == view) {
            item = mLayoutInflater.inflate(R.layout.adapter_course_table_item, parent, false);
            itemHolder = new ViewHolder(item);
            item.setTag(itemHolder);
        } else {
            item = view;
            itemHolder = (ViewHolder) item.getTag();
        }
        // Positions are zero-based, so position 0 reads as lesson 1.
        itemHolder.mTvTitle.setText("第" + (position + 1) + "节课");
        if (edit) {
            itemHolder.mRlEdit.setVisibility(View.VISIBLE);
            itemHolder.mRlSituation.setVisibility(View.GONE);
            itemHolder.mTvTimeEdit.setText(getItem(position).time);
        } else {
            itemHolder.mRlEdit.setVisibility(View.GONE);
            itemHolder.mRlSituation.setVisibility(View.VISIBLE);
            itemHolder.mTvTimeSituation.setText(getItem(position).time);
        }
        // A new click listener is set on every call, replacing the one from the row's previous
        // position.
        itemHolder.mLlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onClick(itemHolder.mLlRoot, position, getItem(position));
            }
        });
        return item;

    }

    public void setOnItemClickListener(OnItemClickListener<CourseTableEntity> listener) {
        this.onItemClickListener = listener;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time_situation)
        TextView mTvTimeSituation;
        @BindView(R.id.rl_situation)
        RelativeLayout mRlSituation;
        @BindView(R.id.tv_time_edit)
        TextView mTvTimeEdit;
        @BindView(R.id.rl_edit)
        RelativeLayout mRlEdit;
        @BindView(R.id.ll_root)
        LinearLayout mLlRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

    }
}
