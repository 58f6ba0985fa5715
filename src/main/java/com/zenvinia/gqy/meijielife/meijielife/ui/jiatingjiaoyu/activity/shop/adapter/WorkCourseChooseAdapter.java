/*
 * Course-choice rows that show only a title and a red dot. The check mark from the shared layout
 * is hidden, and planId is never consulted.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.view.View;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;

import java.util.List;

/**
 * Course tables whose student work is looked at; a dot marks a table with unread work (isreaded 0).
 */
public class WorkCourseChooseAdapter extends CourseRowAdapter<CourseChoose> {

    public WorkCourseChooseAdapter(Context context, List<CourseChoose> list) {
        super(context, list);
    }

    @Override
    protected void bindRow(ViewHolder holder, int position, CourseChoose item) {
        holder.title.setText(Utils.checkString(item.name));
        holder.check.setVisibility(View.GONE);
        // Only isreaded 0 shows the dot; any other value, such as 1, hides it. Setting the state
        // on every bind keeps recycled rows correct.
        holder.redDot.setVisibility(item.isreaded == 0 ? View.VISIBLE : View.GONE);
    }
}
