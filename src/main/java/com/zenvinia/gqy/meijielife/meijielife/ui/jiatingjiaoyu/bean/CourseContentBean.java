/*
 * Bean's status fields plus one CourseContent in data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

public class CourseContentBean extends Bean {


    /**
     * -course (课程简介)
     */

    public CourseContent data;
}
