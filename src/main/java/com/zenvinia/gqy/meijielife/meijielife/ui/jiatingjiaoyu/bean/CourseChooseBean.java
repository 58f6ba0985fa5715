/*
 * Bean's status fields plus a list of CourseChoose entries in data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class CourseChooseBean extends Bean {

    public List <CourseChoose> data;
}
