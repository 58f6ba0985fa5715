/*
 * Lists course-table entries as rows from item_plan. Each row is titled by its 1-based position,
 * so row 0 reads 第1节课, and shows the time and a status text. getStatus derives that status from
 * schedule_type and user_type. Taps on the row's extra view go to the listener given by
 * setOnItemClickListener, with the position and the entry.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseTableEntity;

import java.util.List;
import java.util.Locale;

public class PlanAdapter extends BaseAdapter {
    private Context mContext;
    private List<CourseTableEntity> mList;
    private OnItemClickListener<CourseTableEntity> onItemClickListener;

    public PlanAdapter(Context context, List<CourseTableEntity> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the holder stored in the tag, and every field is overwritten
            // below.
            holder = (ViewHolder) convertView.getTag();
        }

        //课程总表里面的实体类
        final CourseTableEntity plan = (CourseTableEntity) getItem(position);
        //设置课程名称
        holder.title.setText(String.format(Locale.getDefault(), "第%d节课", position + 1));
        //设置课程时间
        holder.date.setText(Utils.checkString(plan.time));
        holder.status.setText(getStatus(plan.schedule_type, plan.user_type));
        // The listener is replaced on each bind so it reports this row's position and entry.
        holder.extra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, plan);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<CourseTableEntity> listener) {
        onItemClickListener = listener;
    }

    class ViewHolder {
        View itemView;
        TextView title;
        TextView date;
        TextView status;
        View extra;

        ViewHolder(View view) {
            itemView = view;
            title = (TextView) itemView.findViewById(R.id.title);
            date = (TextView) itemView.findViewById(R.id.date);
            status = (TextView) itemView.findViewById(R.id.status);
            extra = itemView.findViewById(R.id.extra);
        }
    }

    /**
     * type receives schedule_type and arrange receives user_type. Type 1 gives 已上课 when arrange is
     * 1 or 3 and 课时已过 otherwise; types 2 and 3 give 上课中 and 未上课; any other type leaves an empty
     * string. The second switch then overrides all of these when arrange is 2, so type 3 with
     * arrange 2 returns 已请假.
     */
    private static String getStatus(int type, int arrange) {
        String s = "";
        switch (type) {
            case 1:
                switch (arrange) {
                    case 1:
                    case 3:
                        s = "已上课";
                        break;
                    default:
                        s = "课时已过";
                }
                break;
            case 2:
                s = "上课中";
                break;
            case 3:
                s = "未上课";
                break;
        }
        switch (arrange) {
            case 2:
                s = "已请假";
                break;
        }
        return s;
    }
}
