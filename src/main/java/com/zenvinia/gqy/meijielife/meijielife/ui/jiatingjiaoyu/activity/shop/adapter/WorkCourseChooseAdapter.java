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
 * Course tables whose student work is looked at; a dot marks a table with unread work (isreaded 0).
 */
public class WorkCourseChooseAdapter extends BaseAdapter {

    private Context mContext;
    private List<CourseChoose> mList;
    private OnItemClickListener<CourseChoose> onItemClickListener;

    public WorkCourseChooseAdapter(Context context, List<CourseChoose> list) {
        mContext = context;
        mList = list;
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
        holder.check.setVisibility(View.GONE);
        holder.redDot.setVisibility(item.isreaded == 0 ? View.VISIBLE : View.GONE);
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
