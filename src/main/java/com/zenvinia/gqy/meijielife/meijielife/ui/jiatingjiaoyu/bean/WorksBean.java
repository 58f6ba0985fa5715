/*
 * Bean response carrying a list of Work items in data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class WorksBean extends Bean {

    public List<Work> data;
}
