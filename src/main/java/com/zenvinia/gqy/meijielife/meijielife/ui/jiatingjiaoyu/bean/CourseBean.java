/*
 * Bean's status fields plus one Course object in data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

public class CourseBean extends Bean {


    /**
     * -course (课程简介)
     */

    public Course data;
}
