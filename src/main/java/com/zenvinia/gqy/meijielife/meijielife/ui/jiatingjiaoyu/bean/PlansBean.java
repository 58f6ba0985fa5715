/*
 * Extends Bean and adds data, a list of Plan records.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class PlansBean extends Bean{
    public List<Plan> data;
}
