/*
 * Course-choice rows that show a title and a checked or unchecked mark. The mark combines the
 * shared planId with a list of flags, one per position, passed at construction.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;

import java.util.List;

/**
 * Course tables to choose from; a row is checked when it is the chosen table (setPlanId) or its
 * entry in studentid is 1.
 */
public class StudentidCourseChooseAdapter extends CourseRowAdapter<CourseChoose> {

    /**
     * One entry per row, 1 where the row is marked; empty marks none.
     */
    private List<Integer> studentid;

    public StudentidCourseChooseAdapter(Context context, List<CourseChoose> list, List<Integer> studentid) {
        super(context, list);
        this.studentid = studentid;
    }

    @Override
    protected void bindRow(ViewHolder holder, int position, CourseChoose item) {
        holder.title.setText(Utils.checkString(item.name));
        // Positions past the end of studentid count as unmarked, so the list may be shorter than
        // the rows. For example, with studentid [1,0], row 0 is checked, and row 2 is checked only
        // if its id equals planId. The == 1 compares after unboxing to int.
        boolean marked = position < studentid.size() && studentid.get(position) == 1;
        holder.check.setImageResource(item.id == planId || marked ? R.mipmap.chk_checked : R.mipmap.chk_normal);
    }
}
