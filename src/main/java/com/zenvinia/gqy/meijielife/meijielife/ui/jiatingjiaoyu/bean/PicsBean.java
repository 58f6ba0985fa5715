/*
 * A Serializable picture record with public fields, so it can be put into an Intent or Bundle
 * extra.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

/**
 * Picture of a course (Course.pics).
 */
public class PicsBean implements Serializable {

    /**
     * pic_name : 课程图片1
     * url : /upload/20180123/0100f6b6b07f9bbb6f35fc0748a22aa4.jpg
     * course_id : 1
     * createtime : 1516703543
     * id : 1
     */

    public String pic_name;
    public String url;
    public int course_id;
    /**
     * Sits beside url; which of the two a screen loads is up to that screen.
     */
    public String fullurl;
    public int createtime;
    public int id;

}
