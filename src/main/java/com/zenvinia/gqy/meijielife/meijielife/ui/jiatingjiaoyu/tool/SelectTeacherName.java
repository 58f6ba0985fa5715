package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.tool;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.TeacherInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup listing the teachers (surname and name); a tap reports the position of the teacher
 * in the list and closes the popup, "取消" only closes it.
 */
public class SelectTeacherName extends NameListPopup {

    public SelectTeacherName(Context context, List<TeacherInfoData> list) {
        super(context, names(list));
    }

    private static List<String> names(List<TeacherInfoData> list) {
        List<String> names = new ArrayList<>();
        for (TeacherInfoData teacher : list) {
            names.add(teacher.surname + teacher.name);
        }
        return names;
    }
}
