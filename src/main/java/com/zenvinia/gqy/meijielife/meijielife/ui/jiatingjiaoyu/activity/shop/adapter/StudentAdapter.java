/*
 * TwoLineAdapter for Student rows: the first line is the student's name, and the second joins the
 * parent's name and the phone number with two spaces.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.TwoLineAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Student;

import java.util.List;

/**
 * Students of a course table (child rows of StuDocAdapter): name, parent and phone.
 */
public class StudentAdapter extends TwoLineAdapter<Student> {

    public StudentAdapter(Context context, List<Student> list) {
        super(context, list);
    }

    @Override
    protected String titleOf(Student item) {
        // The name is returned as given, without the Utils.checkString pass used for the second
        // line.
        return item.name;
    }

    @Override
    protected String contentOf(Student item) {
        return Utils.checkString(item.patriarch_name) + "  " + Utils.checkString(item.tel);
    }
}
