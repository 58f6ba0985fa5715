/*
 * Bean's status fields plus a single CourseChoose in data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

public class CoursePlanBean extends Bean {
    public CourseChoose data;
}
