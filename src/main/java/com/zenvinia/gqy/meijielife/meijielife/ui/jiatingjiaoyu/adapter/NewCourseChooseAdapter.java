package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewCourseChoose;

import java.util.List;

/**
 * Course names to choose from; the chosen one (setPlanId) is checked.
 */
public class NewCourseChooseAdapter extends BaseAdapter {

    private Context mContext;
    private List<NewCourseChoose> mList;
    private int planId = -1;
    private OnItemClickListener<NewCourseChoose> onItemClickListener;

    public NewCourseChooseAdapter(Context context, List<NewCourseChoose> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public NewCourseChoose getItem(int position) {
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
        final NewCourseChoose item = getItem(position);
        holder.title.setText(Utils.checkString(item.name));
        holder.check.setImageResource(item.id == planId ? R.mipmap.chk_checked : R.mipmap.chk_normal);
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

    public void setOnItemClickListener(OnItemClickListener<NewCourseChoose> listener) {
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
