package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;

import java.util.List;

/**
 * Course tables to choose from; a row is checked when it is the chosen table (setPlanId) or its
 * entry in studentid is 1.
 */
public class StudentidCourseChooseAdapter extends BaseAdapter {

    private Context mContext;
    private List<CourseChoose> mList;
    /**
     * One entry per row, 1 where the row is marked; empty marks none.
     */
    private List<Integer> studentid;
    private int planId = -1;
    private OnItemClickListener<CourseChoose> onItemClickListener;

    public StudentidCourseChooseAdapter(Context context, List<CourseChoose> list, List<Integer> studentid) {
        mContext = context;
        mList = list;
        this.studentid = studentid;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CourseChoose getItem(int position) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_choose, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CourseChoose item = getItem(position);
        holder.title.setText(Utils.checkString(item.name));
        boolean marked = position < studentid.size() && studentid.get(position) == 1;
        holder.check.setImageResource(item.id == planId || marked ? R.mipmap.chk_checked : R.mipmap.chk_normal);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, item);
                }
            }
        });
        return convertView;
    }

    /**
     * The course table shown as chosen (-1: none).
     */
    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setOnItemClickListener(OnItemClickListener<CourseChoose> listener) {
        onItemClickListener = listener;
    }

    static class ViewHolder {
        TextView title;
        ImageView check;
        View redDot;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.title);
            check = (ImageView) view.findViewById(R.id.check);
            redDot = view.findViewById(R.id.red_dot);
        }
    }
}
