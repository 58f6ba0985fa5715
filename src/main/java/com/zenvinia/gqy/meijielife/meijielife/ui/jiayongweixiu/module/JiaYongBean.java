package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.model.WashBean;

/**
 * Reply of lifeService/detailedHomekByUidMtype.htm as read by the appliance-repair detail screen:
 * the provider (home), its pictures (pic, by pictype) and one page of comments (comm).
 */
public class JiaYongBean extends WashBean {
}
