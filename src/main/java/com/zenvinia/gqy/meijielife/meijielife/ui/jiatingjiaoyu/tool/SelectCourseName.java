package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup listing the course names; a tap reports the position of the course in the list
 * and closes the popup, "取消" only closes it.
 */
public class SelectCourseName extends NameListPopup {

    public SelectCourseName(Context context, List<CourseChoose> list) {
        super(context, names(list));
    }

    private static List<String> names(List<CourseChoose> list) {
        List<String> names = new ArrayList<>();
        for (CourseChoose course : list) {
            names.add(course.name);
        }
        return names;
    }
}
