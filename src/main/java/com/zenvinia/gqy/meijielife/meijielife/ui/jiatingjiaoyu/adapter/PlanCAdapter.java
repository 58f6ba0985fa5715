/*
 * Supplies TwoLineAdapter with each Plan's name as the title and its student name as the content
 * line.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Plan;

import java.util.List;

/**
 * Course tables of a class (child rows of ContentClassAdapter): name and student.
 */
public class PlanCAdapter extends TwoLineAdapter<Plan> {

    public PlanCAdapter(Context context, List<Plan> list) {
        super(context, list);
    }

    @Override
    protected String titleOf(Plan item) {
        return item.name;
    }

    @Override
    protected String contentOf(Plan item) {
        // Only the content goes through Utils.checkString here, because TwoLineAdapter already
        // passes the title through it.
        return Utils.checkString(item.student_name);
    }
}
