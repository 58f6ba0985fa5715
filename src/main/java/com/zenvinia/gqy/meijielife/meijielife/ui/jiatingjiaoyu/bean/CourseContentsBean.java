/*
 * Bean's status fields plus a list of CourseContent entries.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class CourseContentsBean extends Bean {

    public List<CourseContent> data;
}
