/*
 * Extends Bean and adds data, a list of School records.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class SchoolsBean extends Bean{
    public List<School> data;
}
