/*
 * Supplies the rows of a list of course-table entries, one per CourseTableEntity, each titled by
 * its 1-based lesson number. getView inflates a row once, stores a ViewHolder in the view's tag
 * and reuses that holder for recycled rows. It then fills the holder from the entity: the edit
 * flag chooses which of two time areas is visible, schedule_type picks grey or the layout's own
 * text colours, and the studentid list picks the checked or unchecked icon. Tapping the row root
 * reveals the check icon and passes the row position and entity to the listener given to
 * setOnItemClickListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableEntity;

import java.util.ArrayList;
import java.util.List;

public class ChooseCourseTableAdapter extends BaseAdapter {

    private List<CourseTableEntity> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener<CourseTableEntity> onItemClickListener;
    private boolean edit;
    private int planid;
    /**
     * Per-row check flags indexed by list position. The constructor replaces this default list
     * with the caller's list, so getView reads the caller's list.
     */
    private List<Integer> studentid = new ArrayList<Integer>();

    public ChooseCourseTableAdapter(Context context, List<CourseTableEntity> list, boolean edit, int planid, List<Integer> studentid) {
        mContext = context;
        mList = list;
        this.edit = edit;
        this.planid = planid;
        this.studentid = studentid;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_choose_course_table_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: position 0 shows 第1节课 and position 4 shows 第5节课.
        holder.mTvTitle.setText("第" + (position+1) + "节课");
        if(edit) {
            holder.mRlEdit.setVisibility(View.VISIBLE);
            holder.mRlSituation.setVisibility(View.GONE);
            holder.mTvTimeEdit.setText(getItem(position).time);
        }else {
            holder.mRlEdit.setVisibility(View.GONE);
            holder.mRlSituation.setVisibility(View.VISIBLE);
            holder.mTvTimeSituation.setText(getItem(position).time);
        }
        // Rows with a non-1 schedule_type show grey text; other rows get the layout's colours back.
        if(getItem(position).schedule_type != 1) {
            holder.mTvTitle.setTextColor(Color.parseColor("#999999"));
            holder.mTvTimeSituation.setTextColor(Color.parseColor("#999999"));
        }else {
            holder.mTvTitle.setTextColor(holder.mTitleColors);
            holder.mTvTimeSituation.setTextColor(holder.mTimeColors);
        }
        // An empty list means no row is checked. A non-empty list needs an entry for every row
        // position, and only the value 1 shows the checked icon.
        if(studentid.size()>0){
            if(studentid.get(position) == 1){
                holder.check.setImageResource(R.mipmap.chk_checked);
            }else {
                holder.check.setImageResource(R.mipmap.chk_normal);
            }
        }else {
            holder.check.setImageResource(R.mipmap.chk_normal);
        }
        holder.mLlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing at all, and the check icon is not
                // revealed either.
                if(onItemClickListener != null) {
                    holder.check.setVisibility(View.VISIBLE);
                    onItemClickListener.onClick(holder.mLlRoot, position, getItem(position));
                }
            }
        });

        return convertView;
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
        @BindView(R.id.check)
        ImageView check;

        /**
         * These colours are read when the holder is created, before any grey is applied, so a
         * recycled row that was greyed can get them back when schedule_type is 1.
         */
        ColorStateList mTitleColors;
        ColorStateList mTimeColors;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
            mTitleColors = mTvTitle.getTextColors();
            mTimeColors = mTvTimeSituation.getTextColors();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<CourseTableEntity> listener) {
        onItemClickListener = listener;
    }
}
