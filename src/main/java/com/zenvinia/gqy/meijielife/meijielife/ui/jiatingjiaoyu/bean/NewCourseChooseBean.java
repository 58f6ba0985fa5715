/*
 * Extends Bean and adds data, a list of NewCourseChoose rows.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class NewCourseChooseBean extends Bean{

    public List<NewCourseChoose> data;
}
