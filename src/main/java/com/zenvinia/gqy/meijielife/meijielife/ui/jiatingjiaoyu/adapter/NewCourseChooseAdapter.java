/*
 * Binds each NewCourseChoose row of a CourseRowAdapter: the name goes in the title, and the box is
 * checked only when the row's id equals the adapter's planId.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.CourseRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewCourseChoose;

import java.util.List;

/**
 * Course names to choose from; the chosen one (setPlanId) is checked.
 */
public class NewCourseChooseAdapter extends CourseRowAdapter<NewCourseChoose> {

    public NewCourseChooseAdapter(Context context, List<NewCourseChoose> list) {
        super(context, list);
    }

    @Override
    protected void bindRow(ViewHolder holder, int position, NewCourseChoose item) {
        holder.title.setText(Utils.checkString(item.name));
        // Every row whose id equals planId shows as checked, so duplicate ids would check several
        // rows.
        holder.check.setImageResource(item.id == planId ? R.mipmap.chk_checked : R.mipmap.chk_normal);
    }
}
