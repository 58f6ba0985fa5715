/*
 * Bean's status fields plus a list of CourseTableEntity rows.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class CourseTableBean extends Bean {

    public List<CourseTableEntity> data;
}
