/*
 * Bean's status fields plus a list of HomeWorkWithComment items in data.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class HomeWorksBean extends Bean {

    public List<HomeWorkWithComment> data;
}
